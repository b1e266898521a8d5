/*
 * Holds the lists screen's state type and the composable pieces that the screen's dropdown surface
 * takes by kind. BrowseListContent is itself a composable lambda. Each run reads the current
 * entries from the shared MutableState and passes them to ItemList, together with a ListState
 * built from the open and share callbacks and the renaming and deleting states.
 */
package browse

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import app.model.ListSummary
import dev.otherworld.shoppinglist.R
import lists.ListState
import model.ItemGroup
import screens.ItemList

/** What the lists screen shows: its rows, a refresh running, and the refresh's error. */
data class BrowseState(@JvmField val loading: Boolean, @JvmField val entries: List<ItemGroup>, @JvmField val error: String?)

/** The rows on their surface (DropdownMenuContent kind 2): the list of [state]'s entries. */
@Suppress("UNUSED_PARAMETER")
class BrowseListContent(
    state: MutableState<BrowseState>,
    open: (ItemGroup) -> Unit,
    share: (ItemGroup) -> Unit,
    renaming: MutableState<ItemGroup?>,
    deleting: MutableState<ListSummary?>,
    kind: Int,
) : ComposableLambda by composableLambdaInstance(-1678326500, true, @Composable {
    /**
     * Reading state.value inside the lambda ties it to that state, so a changed BrowseState
     * redraws the list; loading and error are not read here.
     */
    ItemList(state.value.entries, ListState(open, share, renaming, deleting))
})

/** The row menu's entries (DropdownMenuContent kind 1). */
object BrowseMenuTexts {
    @JvmField
    val renameText: ComposableLambda = composableLambdaInstance(1457923415, false, @Composable { Text(stringResource(R.string.list_rename)) })

    @JvmField
    val shareText: ComposableLambda = composableLambdaInstance(1457930456, false, @Composable { Text(stringResource(R.string.list_share)) })

    @JvmField
    val deleteText: ComposableLambda = composableLambdaInstance(1457937528, false, @Composable { Text(stringResource(R.string.action_delete)) })
}
