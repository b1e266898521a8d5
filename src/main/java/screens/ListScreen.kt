/*
 * Builds the screen of all lists and the dialogs it opens, all driven by three remembered states:
 * creating, renaming and deleting. The body and rows hand a list back through openItems and share,
 * which turn it into routes for open. A true or non-null state draws its dialog after the
 * Scaffold, and closing a dialog resets that state, which removes the dialog on the next
 * composition. NameDialog and DeletePrompt only read their inputs and call back.
 */
@file:JvmName("ListScreen")

package screens

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import app.items.DropdownMenuContent
import app.model.ListSummary
import app.settings.ui.ConnectionTask
import app.settings.ui.ContentLambda
import app.settings.ui.SettingsSectionContent
import dev.otherworld.shoppinglist.R
import lists.ListViewModel
import model.ItemGroup

/** The back arrow of the screens opened from the lists. */
fun backIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/**
 * The lists screen: the bar with refresh, the lists, a button for a new list, and the dialogs to
 * name a list and to confirm a delete. [open] navigates to a route of a list's screens. The add
 * button is SettingsSectionContent's default kind, the body DropdownMenuContent kind 2, and the
 * delete ConnectionTask's default kind.
 */
@Composable
fun Lists(vm: ListViewModel, open: (String) -> Unit) {
    // A dialog is present exactly while its state is set; remembered states survive recomposition
    // but are lost when this screen leaves the composition.
    val creating = remember { mutableStateOf(false) }
    val renaming = remember { mutableStateOf<ItemGroup?>(null) }
    val deleting = remember { mutableStateOf<ListSummary?>(null) }
    // Titles are URL-encoded so spaces, '&' or '?' can't break the route; for example "Tea & Milk"
    // becomes title=Tea%20%26%20Milk.
    val openItems = { list: ItemGroup -> open("items/${list.id}?title=${Uri.encode(list.title)}&canWrite=${list.canWrite}") }
    // The sharing route carries no canWrite flag, unlike the items route.
    val share = { list: ItemGroup -> open("sharing/${list.id}?title=${Uri.encode(list.title)}") }
    Scaffold(
        topBar = { TopBar(vm::refresh) },
        floatingActionButton = { SettingsSectionContent(creating, 5)(currentComposer, 0) },
    ) { padding -> DropdownMenuContent(vm.state, openItems, share, renaming, deleting)(padding, currentComposer, 0) }
    // A new list starts from an empty name, and vm.create gets it only when it isn't blank,
    // trimmed by NameDialog.
    if (creating.value) NameDialog(R.string.dialog_new_list, "", { creating.value = false }, vm::create)
    // The list is captured when the dialog opens, so vm.rename gets that list's id whatever the
    // state holds later.
    renaming.value?.let { list -> NameDialog(R.string.dialog_rename_list, list.title, { renaming.value = null }) { vm.rename(list.id, it) } }
    // Confirming runs the ConnectionTask built for this summary and then clears deleting, which
    // closes the prompt.
    deleting.value?.let { list -> DeletePrompt(list, { deleting.value = null }, ConnectionTask(vm, 4, list)) }
}

/** A list's row: a click opens it; an owner gets the button of the row's menu ([menu]). */
@Composable
fun ItemList(list: ItemGroup, open: (ItemGroup) -> Unit, menu: () -> Unit) {
    // Only lists whose editable is true get the menu button; the others show just the title and
    // still open on a click.
    ListItem(
        headlineContent = { Text(list.title) },
        modifier = Modifier.clickable { open(list) },
        trailingContent = if (!list.editable) null else {
            { IconButton(menu) { Icon(Icons.Filled.MoreVert, stringResource(R.string.cd_more_options)) } }
        },
    )
}

/** The bar (ContentLambda's default kind), its refresh icon running [action]. ComposeLambdaDispatch kind 0 restarts it. */
@Composable
fun TopBar(action: () -> Unit) {
    ContentLambda(action, 7)(currentComposer, 0)
}

/** A list's name (ContentLambda kinds 1 and 2 for the buttons); [save] gets it unless blank. */
@Composable
private fun NameDialog(title: Int, initial: String, close: () -> Unit, save: (String) -> Unit) {
    // Without a key, the text starts from initial once and then keeps the user's edits across
    // recompositions.
    var name by remember { mutableStateOf(initial) }
    // Confirm always closes, but it saves only a non-blank name, trimmed: " Milk " is saved as
    // "Milk" and "   " saves nothing.
    AlertDialog(
        onDismissRequest = close,
        confirmButton = { ContentLambda({ if (name.isNotBlank()) save(name.trim()); close() }, 1)(currentComposer, 0) },
        dismissButton = { ContentLambda(close, 2)(currentComposer, 0) },
        title = { Text(stringResource(title)) },
        text = { OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.label_name)) }, singleLine = true) },
    )
}

/** Asks before a delete (ContentLambda kinds 4 and 3 for the buttons). */
@Composable
private fun DeletePrompt(list: ListSummary, close: () -> Unit, delete: () -> Any?) = AlertDialog(
    onDismissRequest = close,
    confirmButton = { ContentLambda({ delete(); close() }, 4)(currentComposer, 0) },
    dismissButton = { ContentLambda(close, 3)(currentComposer, 0) },
    title = { Text(stringResource(R.string.dialog_delete_list, list.name)) },
    text = { Text(stringResource(R.string.delete_list_note)) },
)
