/*
 * Lays the lists out in a lazy column keyed by id. Each row has its own dropdown menu, and the
 * menu's open flag is remembered per row. The row's menu button opens that menu. The menu entries
 * either write to ListState's renaming and deleting states or call its share.
 */
@file:JvmName("ListComponents")

package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.items.DropdownMenuContent
import app.model.ListSummary
import lists.ListState
import model.ItemGroup

/** The lists' rows, each with its menu (DropdownMenuContent kind 1): rename, share, delete. */
@Composable
fun ItemList(lists: List<ItemGroup>, state: ListState) = LazyColumn(Modifier.fillMaxSize()) {
    // Keying by id keeps each row's remembered menu flag with its own list when lists are added,
    // removed or reordered.
    items(lists, key = { it.id }) { list ->
        val expanded = remember { mutableStateOf(false) }
        Box {
            // This calls the single-row ItemList overload in ListScreen.kt, whose menu callback
            // here only opens this row's menu.
            ItemList(list, state.open) { expanded.value = true }
            DropdownMenu(expanded.value, { expanded.value = false }) {
                // Delete passes only the title and id onward, as a ListSummary.
                val delete = { state.deleting.value = ListSummary(list.title, list.id) }
                DropdownMenuContent(list, { state.renaming.value = list }, { state.share(list) }, delete, expanded)(this, currentComposer, 0)
            }
        }
    }
}
