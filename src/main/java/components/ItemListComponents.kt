/*
 * Composable pieces of the items screen, exposed as static methods so Java callers can reach them.
 * The quick-add field, the reorder sheet and the edit buttons hand their results back through
 * callbacks or the controller. areaColor turns an area's stored colour into a Compose Color for
 * both the header dot and the dot on checked rows.
 */
package components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.database.AreaEntity
import app.database.ItemEntity
import app.items.ContentSlot
import app.items.DeferredValue
import app.items.ItemComparator
import app.items.ItemListController
import app.items.ItemSheetContent
import app.items.TextButtonContentLambda
import dev.otherworld.shoppinglist.R
import sh.calvin.reorderable.rememberReorderableLazyListState
import theme.AppTheme

/** The parts of the items screen (ui.ItemScreen) that its Java rows and lambdas call. */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
object ItemListComponents {
    /** An area's "#RRGGBB" colour, or null (no area, no colour). */
    @JvmStatic
    @JvmName("areaColor")
    fun areaColor(hex: String?): Color? = hex?.let(AppTheme::parseColor)?.let { Color(it.toULong()) }

    /** A section's header: the area's colour dot, its title and how many items it holds. */
    @JvmStatic
    @JvmName("SectionHeader")
    @Composable
    fun SectionHeader(title: String, color: Color?, count: Int) {
        // Top padding 12 and bottom padding 4 put the header closer to the rows it heads than to
        // the rows above it.
        Row(Modifier.fillMaxWidth().padding(16.dp, 12.dp, 16.dp, 4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (color != null) Box(Modifier.padding(end = 8.dp).size(12.dp).background(color, CircleShape))
            // weight(1f) gives the title all the leftover width, which pushes the count to the
            // end.
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
            Text(count.toString(), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * One item: its checkbox, name and quantity; a click checks it, a long click edits it (both only
     * while the list can be written). Checked items are struck through and show their area's colour.
     */
    @JvmStatic
    @Composable
    fun ItemRow(
        item: ItemEntity, area: AreaEntity?, checked: Boolean, canWrite: Boolean, alternate: Boolean,
        onClick: () -> Unit, onLongClick: () -> Unit, compact: Boolean, modifier: Modifier,
    ) {
        // Alternate rows get a 40% surfaceVariant tint; the rest stay transparent so the screen's
        // background shows through.
        val shade = if (alternate) MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.4f) else Color.Transparent
        // The first argument enables the clicks, so with canWrite false neither a click nor a long
        // click fires; compact rows drop the 6 dp vertical padding.
        Row(
            modifier.fillMaxWidth().background(shade).combinedClickable(canWrite, onLongClick = onLongClick, onClick = onClick)
                .padding(8.dp, if (compact) 0.dp else 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ContentSlot(item, onClick, canWrite).invoke(currentComposer, 0)
            Text(
                item.name, Modifier.weight(1f), color = if (checked) MaterialTheme.colorScheme.onSurfaceVariant else Color.Unspecified,
                textDecoration = if (checked) TextDecoration.LineThrough else null,
            )
            // A null quantity adds nothing, so the name keeps the width.
            item.quantity?.let { Text(it, Modifier.padding(horizontal = 8.dp), style = MaterialTheme.typography.bodySmall) }
            // areaColor gives null for no area, no colour, or a colour that parseColor returns
            // null for, and unchecked rows never get a dot.
            val dot = if (checked) areaColor(area?.color) else null
            if (dot != null) Box(Modifier.padding(end = 8.dp).size(8.dp).background(dot, CircleShape))
        }
    }

    @JvmStatic
    @Composable
    fun ListDivider() = HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

    /** The quick-add field: Done or its button hands the text on and empties the field. */
    @JvmStatic
    @Composable
    fun AddItemField(onAdd: (String) -> Unit) {
        var text by rememberSaveable { mutableStateOf("") }
        // Blank input, spaces included, is ignored; other text goes on untrimmed, so "  milk "
        // arrives with its spaces, and the field is emptied afterwards.
        val add = { if (text.isNotBlank()) onAdd(text).also { text = "" } }
        // The Done key and the trailing button share the same add, and the button is disabled
        // while the text is blank.
        OutlinedTextField(
            text, { text = it }, Modifier.fillMaxWidth().padding(16.dp, 8.dp), label = { Text(stringResource(R.string.items_add)) },
            singleLine = true, keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done), keyboardActions = KeyboardActions(onDone = { add() }),
            trailingIcon = { IconButton(add, enabled = text.isNotBlank()) { Icon(Icons.Filled.Add, stringResource(R.string.items_add)) } },
        )
    }

    /** Keeps the list at its top when rows come in above the first one shown (a keyed list would follow that row). */
    @JvmStatic
    @Composable
    fun ListScrollEffect(rows: List<*>, listState: LazyListState) {
        // Keyed on the row count, the effect reruns only when rows are added or removed. Near the
        // top, at index 0 or 1, it scrolls to 0; a user scrolled to index 5 is left where they
        // are.
        LaunchedEffect(rows.size) { if (listState.firstVisibleItemIndex <= 1) listState.scrollToItem(0) }
    }

    /** The reorder-areas sheet (ItemSheetContent variant 0): [onSave] gets the area ids in their new order. */
    @JvmStatic
    @Composable
    fun AreaList(areas: List<AreaEntity>, onSave: (List<Long>) -> Unit, onDismiss: () -> Unit) {
        // Sorted with ItemComparator(0) once, when the sheet first composes; the drags then
        // reorder this copy, not areas.
        val order = remember { mutableStateOf(areas.sortedWith(ItemComparator(0))) }
        // The same LazyListState drives the reorder state and the sheet's list, so drag positions
        // match what is shown.
        val listState = rememberLazyListState()
        // Moves one area: for [A, B, C] from 0 to 2, removing A gives [B, C], and inserting it at
        // 2 gives [B, C, A]; assigning a new list lets the state notice the change.
        val reorderState = rememberReorderableLazyListState(listState) { from, to ->
            order.value = order.value.toMutableList().apply { add(to.index, removeAt(from.index)) }
        }
        val content = ItemSheetContent(listState, reorderState, stringResource(R.string.action_save), onSave, stringResource(R.string.items_drag), order)
        ModalBottomSheet(onDismiss) { content.invoke(this, currentComposer, 0) }
    }

    /** The edit dialog's buttons: Delete, Cancel and Save (through [controller]). */
    @JvmStatic
    @Composable
    fun ActionButtons(onDelete: () -> Unit, onCancel: () -> Unit, controller: ItemListController) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onDelete) { TextButtonContentLambda.DELETE_TEXT.invoke(this, currentComposer, 0) }
            // The spacer takes the free width, leaving Delete at the start and Cancel and Save at
            // the end.
            Spacer(Modifier.weight(1f))
            TextButton(onCancel) { TextButtonContentLambda.CANCEL_TEXT.invoke(this, currentComposer, 0) }
            // The Save handler is a DeferredValue bound to the controller, cast to a click lambda
            // and kept across recompositions until the controller changes.
            @Suppress("UNCHECKED_CAST")
            val save = remember(controller) { DeferredValue(0, controller) as () -> Unit }
            TextButton(save) { TextButtonContentLambda.SAVE_TEXT.invoke(this, currentComposer, 0) }
        }
    }
}
