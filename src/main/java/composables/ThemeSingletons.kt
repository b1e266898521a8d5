package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import dev.otherworld.shoppinglist.AppNavHost

/** What the theme shows: the app's screens. */
object ThemeSingletons {
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(1195313458, false, @Composable { AppNavHost() })
}
