/*
 * Draws one row of the reorderable shopping list and picks what to draw from the row's runtime
 * type: an area section header, the checked-items header, or an item row. For an item row it
 * builds the drag start and stop callbacks and the click and long-click callbacks, and caches each
 * in the composer. It looks up the item's area in areasById and passes all of it to
 * ItemListComponents.ItemRow, then draws a divider. The dragging state goes to both drag
 * callbacks, rowsState and viewModel go to the stop action, and uiState and editedItem go to the
 * long-click action.
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import dev.otherworld.shoppinglist.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import sh.calvin.reorderable.ReorderableCollectionItemScope;

import app.settings.ui.ConnectionTask;
import components.ItemListComponents;
import app.database.AreaEntity;
import app.database.ItemEntity;
import settings.RowDensity;

import java.util.Map;

/**
 * Called as a four-argument function with the item scope, the dragging flag, the composer and the
 * changed flags, all passed as Object and cast at the top of invoke.
 */
public final class DraggableItemContent implements Function4 {
    public final ListRow row;
    public final ItemsViewModel viewModel;
    /**
     * Read as ItemsUiState each time it is used, for canWrite and density, so the current value is
     * taken during composition.
     */
    public final MutableState uiState;
    public final MutableState dragging;
    /**
     * Only passed on to the drag-stop action; this class never reads it.
     */
    public final MutableState rowsState;
    /**
     * Keyed by Long area ids; item rows look up their area here.
     */
    public final Map areasById;
    /**
     * Only passed on to the long-click action.
     */
    public final MutableState editedItem;

    public DraggableItemContent(ListRow row, ItemsViewModel viewModel, MutableState uiState, MutableState dragging, MutableState rowsState, Map areasById, MutableState editedItem) {
        this.row = row;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.dragging = dragging;
        this.rowsState = rowsState;
        this.areasById = areasById;
        this.editedItem = editedItem;
    }

    @Override
    public final Object invoke(Object scope, Object isDragging, Object composerArg, Object changedArg) {
        ReorderableCollectionItemScope itemScope = (ReorderableCollectionItemScope) scope;
        ((Boolean) isDragging).getClass();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$ReorderableItem");
        // Skip recomposition when nothing changed
        if ((((changed & 6) == 0 ? changed | (composer.changed(itemScope) ? 4 : 2) : changed) & 0x83) == 130 && composer.getSkipping()) {
            // Worked case: changed = 128 with an unchanged scope gives 128|2 = 130, and 130 & 0x83
            // = 130, so a skipping composer jumps past the body; the same flags with a changed
            // scope give 128|4 = 132, and 132 & 0x83 = 128, so the row recomposes.
            composer.skipToGroupEnd();
        } else {
            ListRow row = this.row;
            // Only one of the three branches runs, and each one opens its own replace group, so
            // the composer keeps a header and an item row apart when a row at this position
            // changes type.
            boolean isAreaHeader = row instanceof AreaHeaderRow;
            AreaEntity area = null;
            if (isAreaHeader) {
                composer.startReplaceGroup(1365892418);
                AreaHeaderRow header = (AreaHeaderRow) row;
                AreaEntity headerArea = header.area;
                String name;
                // name stays null both when the header has no area and when the area's name is
                // null; either case falls back to the section_no_area string.
                if (headerArea != null) {
                    name = headerArea.name;
                } else {
                    name = null;
                }
                composer.startReplaceGroup(1365892808);
                String title = name == null ? StringResources_androidKt.stringResource(R.string.section_no_area, composer, 0) : name;
                composer.endReplaceGroup();
                // With no area, the colour passed on is null.
                ItemListComponents.SectionHeader(title, ItemListComponents.areaColor(headerArea != null ? headerArea.color : null), header.count, composer, 0);
                composer.endReplaceGroup();
            } else if (row instanceof CheckedHeaderRow) {
                composer.startReplaceGroup(1365898200);
                // The checked-items header passes a null colour and only shows its count.
                ItemListComponents.SectionHeader(StringResources_androidKt.stringResource(R.string.section_checked, composer, 0), null, ((CheckedHeaderRow) row).count, composer, 48);
                composer.endReplaceGroup();
            } else {
                // On this path, each composer.startReplaceGroup is still paired with composer.endReplaceGroup() before the
                // throw.
                if (!(row instanceof ItemRowData)) {
                    composer.startReplaceGroup(1365892117);
                    composer.endReplaceGroup();
                    // Any ListRow that is not an area header, a checked header or an ItemRowData
                    // ends here.
                    throw new NoWhenBranchMatchedException();
                }
                // The outer group wraps the whole item row; the inner group opened next covers
                // only the drag-handle setup and closes before the item is read.
                composer.startReplaceGroup(-606639875);
                composer.startReplaceGroup(1365905033);
                ItemRowData itemRow = (ItemRowData) row;
                Object empty = Composer.Companion.getEmpty();
                ItemsViewModel viewModel = this.viewModel;
                MutableState uiState = this.uiState;
                Modifier modifier = Modifier.Companion;
                // The drag handle is attached only when the row is marked draggable and the
                // current state allows writing; otherwise ItemRow gets the plain Modifier.
                if (itemRow.draggable && ((ItemsUiState) uiState.getValue()).canWrite) {
                    composer.startReplaceGroup(1365910627);
                    Object dragStarted = composer.rememberedValue();
                    MutableState dragging = this.dragging;
                    // The start callback is built once and never checked against dragging. The
                    // stop action below is rebuilt whenever viewModel changes.
                    if (dragStarted == empty) {
                        dragStarted = new ShowFlagAction(dragging);
                        composer.updateRememberedValue(dragStarted);
                    }
                    Function1 onDragStarted = (Function1) dragStarted;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1365913475);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object dragStopped = composer.rememberedValue();
                    // A new stop action is built only on first composition or when the viewModel
                    // instance differs from the one remembered last time.
                    if (viewModelChanged || dragStopped == empty) {
                        dragStopped = new RefreshAction(viewModel, dragging, this.rowsState, 1);
                        composer.updateRememberedValue(dragStopped);
                    }
                    Function0 onDragStopped = (Function0) dragStopped;
                    composer.endReplaceGroup();
                    Intrinsics.checkNotNullParameter(onDragStarted, "onDragStarted");
                    Intrinsics.checkNotNullParameter(onDragStopped, "onDragStopped");
                    // Wraps the modifier with the reorder library's drag handle and wires in the
                    // two cached callbacks.
                    modifier = itemScope.draggableHandle(modifier, true, null, onDragStarted, onDragStopped);
                }
                composer.endReplaceGroup();
                ItemEntity item = itemRow.item;
                // An item with a null shopAreaId keeps area null, and an id that is missing from
                // areasById also gives null, so ItemRow can receive a null area.
                Number areaId = item.shopAreaId;
                if (areaId != null) {
                    // The id is boxed as a Long so it matches the map's keys; for example,
                    // shopAreaId 3 looks up key 3L.
                    Long key = areaId.longValue();
                    area = (AreaEntity) areasById.get(key);
                }
                boolean checked = item.checked;
                boolean canWrite = ((ItemsUiState) uiState.getValue()).canWrite;
                composer.startReplaceGroup(1365946899);
                // Rebuilt when changedInstance reports a change in viewModel or row.
                boolean clickChanged = composer.changedInstance(viewModel) | composer.changedInstance(row);
                Object click = composer.rememberedValue();
                if (clickChanged || click == empty) {
                    click = new ConnectionTask(viewModel, 2, row);
                    composer.updateRememberedValue(click);
                }
                Function0 onClick = (Function0) click;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1365949949);
                // The long-click action is compared against uiState with changed and against row
                // by instance; editedItem is not compared, so a change in editedItem alone keeps
                // the old action.
                boolean longClickChanged = composer.changed(uiState) | composer.changedInstance(row);
                Object longClick = composer.rememberedValue();
                if (longClickChanged || longClick == empty) {
                    longClick = new RefreshAction(row, uiState, editedItem, 0);
                    composer.updateRememberedValue(longClick);
                }
                Function0 onLongClick = (Function0) longClick;
                composer.endReplaceGroup();
                // Compact layout is used only when density is exactly RowDensity.COMPACT; any
                // other density gives the regular layout.
                boolean compact = ((ItemsUiState) uiState.getValue()).density == RowDensity.COMPACT;
                ItemListComponents.ItemRow(item, area, checked, canWrite, itemRow.alternate, onClick, onLongClick, compact, modifier, composer, 0);
                // Each item row gets a divider below it, but neither header does.
                ItemListComponents.ListDivider(composer, 0);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
