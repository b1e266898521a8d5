package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** [text] as a composable's content, e.g. a TextButton's (the edit dialog's area button). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class TextContent(text: String, kind: Int) :
    Function3<Any?, Composer, Int, Any?> by (@Composable { _: Any? -> Text(text) } as ComposableLambda)
