/*
 * Fills the sheet's lazy list from the current value of order, then ends it with a single Save
 * item. Each area row is wrapped in ReorderableItem under the same id as its list key, so
 * reorderState can match it to the dragged element.
 */
package app.items

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.database.AreaEntity
import app.settings.ui.ConnectionTask
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * The rows of the reorder-areas sheet (ItemSheetContent variant 0): the areas in [order], each
 * dragged by its handle, then Save, which hands their ids to [onSave] (ConnectionTask kind 3).
 */
class SheetResultHandler(
    private val order: MutableState<List<AreaEntity>>,
    private val reorderState: ReorderableLazyListState,
    private val saveLabel: String,
    private val onSave: (List<Long>) -> Unit,
    private val dragLabel: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The area id serves as both the lazy-list key and the reorder key. Duplicate ids in order
        // would break the lazy list's rule that keys are unique.
        scope.items(order.value, { it.id }) { area ->
            ReorderableItem(reorderState, area.id) {
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(area.name, Modifier.weight(1f))
                    // The button's click does nothing; the draggableHandle modifier is what starts
                    // a drag.
                    IconButton({}, Modifier.draggableHandle()) { Icon(Icons.Filled.Menu, dragLabel) }
                }
            }
        }
        scope.item {
            @Suppress("UNCHECKED_CAST")
            TextButton(ConnectionTask(onSave, 3, order) as () -> Unit) { Text(saveLabel) }
        }
    }
}
