/*
 * Composable pieces of the sharing screen, static so that Java content can call them. Adding a
 * share and each share's row both use canEditSwitch, which is on when the permission is 1 or more.
 * The link section swaps between a create button and the link's card depending on whether a link
 * exists.
 */
package components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.items.ItemSheetContent
import app.model.ListItemModel
import dev.otherworld.shoppinglist.R

/** The parts of the sharing screen (sharing.SharingScreen). */
object SharingComponents {
    @JvmStatic
    @Composable
    fun sectionTitle(text: String) = Text(text, style = MaterialTheme.typography.titleMedium)

    /** Shares the list with a user (shareType 0), able to edit it or not. */
    @JvmStatic
    @Composable
    fun addShareForm(onAdd: (String, Int, Boolean) -> Unit) {
        // Both the name and the switch are kept through recreation.
        var name by rememberSaveable { mutableStateOf("") }
        var canEdit by rememberSaveable { mutableStateOf(false) }
        OutlinedTextField(name, { name = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.share_with)) }, singleLine = true)
        Row(verticalAlignment = Alignment.CenterVertically) {
            canEditSwitch(canEdit, { canEdit = it }, Modifier.weight(1f))
            // The name is trimmed, so "  ann " is sent as "ann"; after adding, the name is cleared
            // while the switch keeps its position. The button stays disabled for a blank name.
            Button({ onAdd(name.trim(), 0, canEdit).also { name = "" } }, enabled = name.isNotBlank()) { Text(stringResource(R.string.share_add)) }
        }
    }

    /** One person the list is shared with: name, Can edit, Remove. */
    @JvmStatic
    @Composable
    fun shareRow(share: ListItemModel, onChange: (Boolean) -> Unit, onRemove: () -> Unit) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(share.displayName, Modifier.weight(1f))
            // Any permission of 1 or more shows as on, so only 0 shows as off.
            canEditSwitch(share.permissions >= 1, onChange)
            TextButton(onRemove) { Text(stringResource(R.string.share_remove)) }
        }
    }

    /**
     * The whole row is one toggle target with the switch role. The Switch gets no change handler,
     * so it only shows the state, and a tap on either the label or the switch reaches onChange
     * once.
     */
    @Composable
    private fun canEditSwitch(checked: Boolean, onChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
        Row(modifier.toggleable(checked, role = Role.Switch, onValueChange = onChange), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.share_can_edit))
            Switch(checked, null)
        }
    }

    /** Create link while there is none, else the link's card (ItemSheetContent variant 1). */
    @JvmStatic
    @Composable
    fun linkSection(
        link: ListItemModel?, onCreate: () -> Unit, onChange: (Boolean) -> Unit, onCopy: (String) -> Unit,
        onSetPassword: () -> Unit, onRemovePassword: () -> Unit, onDelete: () -> Unit,
    ) {
        if (link == null) {
            Button(onCreate) { Text(stringResource(R.string.share_create_link)) }
        } else {
            // The link's card hands every link action, from deleting to copying, to
            // ItemSheetContent along with the link itself.
            Card(Modifier.fillMaxWidth()) { ItemSheetContent(link, onDelete, onChange, onRemovePassword, onSetPassword, onCopy).invoke(this, currentComposer, 0) }
        }
    }
}
