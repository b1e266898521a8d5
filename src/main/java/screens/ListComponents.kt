@file:JvmName("ListComponents")

package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.ListSummary
import browse.BrowseMenuTexts
import lists.ListState
import model.ItemGroup

/** The lists' rows, each with its menu: rename, share, delete. */
@Composable
fun ItemList(lists: List<ItemGroup>, state: ListState) = LazyColumn(Modifier.fillMaxSize()) {
    items(lists, key = { it.id }) { list ->
        val expanded = remember { mutableStateOf(false) }
        Box {
            ItemList(list, state.open) { expanded.value = true }
            DropdownMenu(expanded.value, { expanded.value = false }) {
                RowMenu(list, { state.renaming.value = list }, { state.share(list) }, { state.deleting.value = ListSummary(list.title, list.id) }, expanded)
            }
        }
    }
}

/** DropdownMenuContent kind 1: an owner's entries; each closes the menu, then runs its action. */
@Composable
private fun RowMenu(list: ItemGroup, rename: () -> Unit, share: () -> Unit, delete: () -> Unit, expanded: MutableState<Boolean>) {
    if (!list.editable) return
    DropdownMenuItem({ BrowseMenuTexts.firstMenuText(currentComposer, 0) }, { expanded.value = false; rename() })
    DropdownMenuItem({ BrowseMenuTexts.secondMenuText(currentComposer, 0) }, { expanded.value = false; share() })
    DropdownMenuItem({ BrowseMenuTexts.thirdMenuText(currentComposer, 0) }, { expanded.value = false; delete() })
}
