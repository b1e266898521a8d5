/*
 * Builds the sharing screen around a Scaffold and owns the password dialog's visibility. The view
 * model's state is collected and handed, with the clipboard and linkState, to
 * sharing.SharingScreen, which fills the body inside the Scaffold's padding. When that content
 * puts a link into linkState, the dialog appears for it, and saving sends the password through the
 * view model.
 */
@file:JvmName("CommonContent")
@file:JvmMultifileClass

package common

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import app.dto.UpdateLinkRequest
import app.items.ScreenComposable
import app.model.ListItemModel
import app.settings.ui.ContentLambda
import dev.otherworld.shoppinglist.R
import sharing.SharingViewModel
import sharing.dispatchCall
import sharing.SharingScreen as SharingContent

/**
 * The sharing screen: a top bar with the list's title and back, the shares and the public link
 * (sharing.SharingScreen), and the dialog giving the link a password.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SharingScreen(onBack: () -> Unit, vm: SharingViewModel) {
    // collectAsState's state is a MutableState, as SharingScreen takes it.
    @Suppress("UNCHECKED_CAST")
    val state = vm.state.collectAsState() as MutableState<Any?>
    // Null keeps the dialog hidden; the value is remembered but not saved, so the dialog closes
    // after the activity is recreated.
    val linkState = remember { mutableStateOf<ListItemModel?>(null) }
    val clipboard = LocalClipboardManager.current
    Scaffold(topBar = {
        TopAppBar(
            title = { ScreenComposable(2, vm).invoke(currentComposer, 0) },
            navigationIcon = { ContentLambda(onBack, 5).invoke(currentComposer, 0) },
        )
    }) { padding -> SharingContent(vm, state, clipboard, linkState).invoke(padding, currentComposer, 0) }
    // Saving sends updateLink for the id of the link held in linkState, with the entered password.
    linkState.value?.let { link ->
        PasswordDialog({ password -> vm.dispatchCall { updateLink(link.id, UpdateLinkRequest(null, password, 5)) } }, { linkState.value = null })
    }
}

@Composable
private fun PasswordDialog(onSave: (String) -> Unit, onDismiss: () -> Unit) {
    // Starts empty each time the dialog enters composition, and survives recreation while the
    // dialog stays open.
    var password by rememberSaveable { mutableStateOf("") }
    // Save is disabled while the field is empty; pressing it runs onSave and then onDismiss, which
    // clears linkState and so removes the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton({ onSave(password).also { onDismiss() } }, enabled = password.isNotEmpty()) { Text(stringResource(R.string.action_save)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.action_cancel)) } },
        title = { Text(stringResource(R.string.share_set_password)) },
        text = {
            OutlinedTextField(password, { password = it }, label = { Text(stringResource(R.string.share_password)) },
                singleLine = true, visualTransformation = PasswordVisualTransformation())
        },
    )
}
