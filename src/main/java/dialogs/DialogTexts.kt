package dialogs

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.settings.ui.TextButtonContent

/** The labels of the list name dialog's buttons (ContentLambda kinds 1 and 2): Save, Cancel. */
object DialogTexts {
    @JvmField
    val primaryButtonText: ComposableLambda = composableLambdaInstance(-1046417541, false, TextButtonContent.textButtonKind0)

    @JvmField
    val secondaryButtonText: ComposableLambda = composableLambdaInstance(-1046417542, false, TextButtonContent.textButtonKind2)
}

/** The labels of the delete prompt's buttons (ContentLambda kinds 3 and 4): Cancel, Delete. */
object PromptTexts {
    @JvmField
    val primaryButtonText: ComposableLambda = composableLambdaInstance(-1046417543, false, TextButtonContent.textButtonKind1)

    @JvmField
    val secondaryButtonText: ComposableLambda = composableLambdaInstance(-1046417544, false, TextButtonContent.textButtonKind3)
}
