@file:JvmName("ListScreen")

package screens

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.ListSummary
import browse.BrowseListContent
import browse.BrowseState
import dev.otherworld.shoppinglist.R
import dialogs.DialogTexts
import dialogs.PromptTexts
import lists.ListComposables
import lists.ListViewModel
import model.ItemGroup

/** The back arrow of the screens opened from the lists. */
fun listIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

/**
 * The lists screen: the bar with refresh, the lists, a button for a new list, and the dialogs to
 * name a list and to confirm a delete. [open] navigates to a route of a list's screens.
 *
 * Its parts are those of the lambda groups (named at each); those files join the build with the
 * other screens' parts, and until then the calls below do what they do.
 */
@Composable
fun Lists(vm: ListViewModel, open: (String) -> Unit) {
    val creating = remember { mutableStateOf(false) }
    val renaming = remember { mutableStateOf<ItemGroup?>(null) }
    val deleting = remember { mutableStateOf<ListSummary?>(null) }
    val openItems = { list: ItemGroup -> open("items/${list.id}?title=${Uri.encode(list.title)}&canWrite=${list.canWrite}") }
    val share = { list: ItemGroup -> open("sharing/${list.id}?title=${Uri.encode(list.title)}") }
    Scaffold(
        topBar = { TopBar(vm::refresh) },
        floatingActionButton = { AddButton(creating) },
    ) { padding -> Body(padding, vm.state, openItems, share, renaming, deleting) }
    if (creating.value) NameDialog(R.string.dialog_new_list, "", { creating.value = false }, vm::create)
    renaming.value?.let { list -> NameDialog(R.string.dialog_rename_list, list.title, { renaming.value = null }) { vm.rename(list.id, it) } }
    deleting.value?.let { list -> DeletePrompt(list, { deleting.value = null }) { vm.delete(list) } }
}

/** A list's row: a click opens it; an owner gets the button of the row's menu ([menu]). */
@Composable
fun ItemList(list: ItemGroup, open: (ItemGroup) -> Unit, menu: () -> Unit) {
    ListItem(
        headlineContent = { Text(list.title) },
        modifier = Modifier.clickable { open(list) },
        trailingContent = if (!list.editable) null else {
            { IconButton(menu) { Icon(Icons.Filled.MoreVert, stringResource(R.string.cd_more_options)) } }
        },
    )
}

/** ContentLambda's default kind: the bar, its navigation icon (kind 6) running [action]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(action: () -> Unit) = TopAppBar(
    ListComposables.titleContent,
    navigationIcon = { IconButton(action) { ListComposables.navigationIconContent(currentComposer, 0) } },
    colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
)

/** SettingsSectionContent's default kind: the button that opens the new-list dialog. */
@Composable
private fun AddButton(creating: MutableState<Boolean>) = ExtendedFloatingActionButton(
    { ListComposables.buttonText(currentComposer, 0) },
    { ListComposables.buttonIcon(currentComposer, 0) },
    { creating.value = true },
)

/**
 * DropdownMenuContent kind 2: a spinner while the first refresh runs, its error, a note when
 * there are no lists, else the lists on a surface (BrowseListContent).
 */
@Composable
private fun Body(
    padding: PaddingValues,
    state: MutableState<BrowseState>,
    open: (ItemGroup) -> Unit,
    share: (ItemGroup) -> Unit,
    renaming: MutableState<ItemGroup?>,
    deleting: MutableState<ListSummary?>,
) = Box(Modifier.fillMaxSize().padding(padding)) {
    val shown = state.value
    val center = Modifier.align(Alignment.Center)
    when {
        shown.loading && shown.entries.isEmpty() -> CircularProgressIndicator(center)
        shown.error != null && shown.entries.isEmpty() -> Text(shown.error, center.padding(24.dp), textAlign = TextAlign.Center)
        shown.entries.isEmpty() -> Text(stringResource(R.string.browse_empty), center.padding(24.dp), textAlign = TextAlign.Center)
        else -> Surface(
            Modifier.align(Alignment.TopCenter).fillMaxWidth().widthIn(max = 680.dp).fillMaxHeight().padding(16.dp, 8.dp),
            RoundedCornerShape(16.dp),
            MaterialTheme.colorScheme.surface,
        ) { BrowseListContent(state, open, share, renaming, deleting, 1)(currentComposer, 0) }
    }
}

/** A list's name (ContentLambda kinds 1 and 2 for the buttons); [save] gets it unless blank. */
@Composable
private fun NameDialog(title: Int, initial: String, close: () -> Unit, save: (String) -> Unit) {
    var name by remember { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton({ if (name.isNotBlank()) save(name.trim()); close() }) { DialogTexts.primaryButtonText(this, currentComposer, 0) }
        },
        dismissButton = { TextButton(close) { DialogTexts.secondaryButtonText(this, currentComposer, 0) } },
        title = { Text(stringResource(title)) },
        text = { OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.label_name)) }, singleLine = true) },
    )
}

/** Asks before a delete (ContentLambda kinds 4 and 3 for the buttons). */
@Composable
private fun DeletePrompt(list: ListSummary, close: () -> Unit, delete: () -> Unit) = AlertDialog(
    onDismissRequest = close,
    confirmButton = { TextButton({ delete(); close() }) { PromptTexts.primaryButtonText(this, currentComposer, 0) } },
    dismissButton = { TextButton(close) { PromptTexts.secondaryButtonText(this, currentComposer, 0) } },
    title = { Text(stringResource(R.string.dialog_delete_list, list.name)) },
    text = { Text(stringResource(R.string.delete_list_note)) },
)
