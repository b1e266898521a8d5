/*
 * Holds the sharing screen's fixed composable pieces: its back-arrow icon and the contents of the
 * link card's buttons. Each button content draws an icon followed by its label through
 * ButtonContent, inside the button's RowScope. The remove, set-password and delete contents are
 * kept as ComposableLambda, the type the card reads, while copy-link stays a plain composable
 * lambda.
 */
package sharing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import dev.otherworld.shoppinglist.R

object SharingComposables {
    /** The sharing screen's back arrow (ContentLambda kind 5). */
    @JvmField
    val iconContent: ComposableLambda = composableLambdaInstance(-1204461707, false, @Composable {
        // The arrow carries a description from resources because it has no visible text.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.cd_back))
    })
}

/** The link card's buttons (ItemSheetContent variant 1): an icon and what the button does. */
object ShareCardIcons {
    /**
     * Copy-link is left a plain composable lambda rather than passed through button.
     */
    @JvmField
    val copyLinkButton: @Composable RowScope.() -> Unit = { ButtonContent(Icons.Filled.Share, R.string.share_copy_link) }

    /** While the link has a password. */
    @JvmField
    val removePasswordButton = button { ButtonContent(Icons.Filled.Clear, R.string.share_remove_password) }

    @JvmField
    val setPasswordButton = button { ButtonContent(Icons.Filled.Lock, R.string.share_set_password) }

    @JvmField
    val deleteLinkButton = button { ButtonContent(Icons.Filled.Delete, R.string.share_delete_link) }

    // The Compose compiler makes the lambda a ComposableLambda, the type the card reads (wrapping it
    // in another would hide its parameter: a ComposableLambda is a Function2 first).
    private fun button(content: @Composable RowScope.() -> Unit) = content as ComposableLambda
}

@Composable
private fun ButtonContent(icon: ImageVector, label: Int) {
    // No content description is set, because the Text beside the icon names the button.
    Icon(icon, null)
    Text(stringResource(label))
}
