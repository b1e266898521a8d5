/*
 * Turns a single new value into the sharing screen's side effect, choosing the action by kind and
 * casting target and subject to what that kind needs.
 */
package callbacks

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import app.dto.UpdateLinkRequest
import app.model.ListItemModel
import sharing.SharingUiState
import sharing.SharingViewModel
import sharing.dispatchCall

/**
 * The sharing screen's handlers of a new value, by kind: 3 a person's Can edit switch, 4 the
 * public link's (the link [subject]'s state shows when clicked), 5 copies the link of the token
 * it gets to the clipboard [target].
 */
class ValueCallback(private val target: Any, private val kind: Int, private val subject: Any) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // true maps to permission 1, and anything else, false or null included, maps to 0.
        val permission = if (value == true) 1 else 0
        // Any kind other than 3 or 4 takes the clipboard branch, which needs value to be a String.
        when (kind) {
            3 -> (target as SharingViewModel).dispatchCall { updateShare((subject as ListItemModel).id, permission) }
            4 -> {
                // With no link in the state yet, nothing is sent.
                val link = ((subject as State<*>).value as SharingUiState).link ?: return
                (target as SharingViewModel).dispatchCall { updateLink(link.id, UpdateLinkRequest(permission, null, 6)) }
            }
            else -> (target as ClipboardManager).setText(AnnotatedString((subject as SharingViewModel).repository.linkUrl(value as String)))
        }
    }
}
