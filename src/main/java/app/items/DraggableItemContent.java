package app.items;

import actions.ViewModelAction;
import components.ItemListComponents;
import model.AreaModel;
import model.ItemModel;
import settings.Density;

import java.util.Map;

/**
 * Draws one list row inside a reorderable item. Area headers, the checked header and item rows
 * each take their own path, and any other row type throws.
 */
public final class DraggableItemContent implements V2.g_2 {
    public final DraggableItem row;
    public final DragState dragState;
    public final I.a0_2 uiState;
    public final I.a0_2 draggedKey;
    public final I.a0_2 pendingOrder;
    public final Map areasById;
    public final I.a0_2 editedItem;

    public DraggableItemContent(DraggableItem row, DragState dragState, I.a0_2 uiState, I.a0_2 draggedKey, I.a0_2 pendingOrder, Map areasById, I.a0_2 editedItem) {
        this.row = row;
        this.dragState = dragState;
        this.uiState = uiState;
        this.draggedKey = draggedKey;
        this.pendingOrder = pendingOrder;
        this.areasById = areasById;
        this.editedItem = editedItem;
    }

    @Override
    public final Object e(Object scope, Object dragging, Object composerArg, Object changedArg) {
        N3.x_2 itemScope = (N3.x_2) scope;
        ((Boolean) dragging).getClass();
        I.p_2 composer = (I.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        W2.o_2.f(itemScope, "$this$ReorderableItem");
        // Skip recomposition when nothing changed
        if ((((changed & 6) == 0 ? changed | (composer.f(itemScope) ? 4 : 2) : changed) & 0x83) == 130 && composer.x()) {
            composer.L();
        } else {
            DraggableItem row = this.row;
            boolean isAreaHeader = row instanceof AreaHeaderRow;
            String noDetail = null;
            AreaModel area = null;
            if (isAreaHeader) {
                composer.Q(1365892418);
                AreaHeaderRow header = (AreaHeaderRow) row;
                AreaModel headerArea = header.area;
                String name;
                if (headerArea != null) {
                    name = headerArea.name;
                } else {
                    name = null;
                }
                composer.Q(1365892808);
                // Falls back to a string resource when the header has no area or the area has no
                // name.
                String title = name == null ? D1.w_2.e0(2131493038, composer) : name;
                composer.p(false);
                // With no area, the detail passed on is null.
                ItemListComponents.SectionHeader(title, Y2.a_2.j0(headerArea != null ? headerArea.detail : noDetail), header.count, composer, 0);
                composer.p(false);
            } else if (row instanceof CheckedHeaderRow) {
                composer.Q(1365898200);
                ItemListComponents.SectionHeader(D1.w_2.e0(2131493037, composer), null, ((CheckedHeaderRow) row).count, composer, 48);
                composer.p(false);
            } else {
                // On this path, each composer.Q is still paired with composer.p(false) before the
                // throw.
                if (!(row instanceof ItemRowData)) {
                    composer.Q(1365892117);
                    composer.p(false);
                    throw new J2.f_2();
                }
                composer.Q(-606639875);
                composer.Q(1365905033);
                ItemRowData itemRow = (ItemRowData) row;
                I.U_2 empty = I.l_2.a;
                DragState dragState = this.dragState;
                I.a0_2 uiState = this.uiState;
                U.p_2 modifier = U.m_2.a;
                // The drag modifier is attached only to draggable rows while writing is allowed.
                // Otherwise the row keeps the plain modifier and gets no drag callbacks.
                if (itemRow.draggable && ((ItemsUiState) uiState.getValue()).canWrite) {
                    composer.Q(1365910627);
                    Object dragStarted = composer.G();
                    I.a0_2 draggedKey = this.draggedKey;
                    // The start callback is built once and never checked against draggedKey. The
                    // stop action below is rebuilt whenever dragState changes.
                    if (dragStarted == empty) {
                        dragStarted = new DragStartCallback(draggedKey);
                        composer.a0(dragStarted);
                    }
                    V2.c_2 onDragStarted = (V2.c_2) dragStarted;
                    composer.p(false);
                    composer.Q(1365913475);
                    boolean dragStateChanged = composer.h(dragState);
                    Object dragStopped = composer.G();
                    if (dragStateChanged || dragStopped == empty) {
                        dragStopped = new RowAction(dragState, draggedKey, this.pendingOrder, 1);
                        composer.a0(dragStopped);
                    }
                    V2.a_2 onDragStopped = (V2.a_2) dragStopped;
                    composer.p(false);
                    W2.o_2.f(onDragStarted, "onDragStarted");
                    W2.o_2.f(onDragStopped, "onDragStopped");
                    modifier = U.a_2.a(modifier, new N3.v_2(itemScope, onDragStarted, onDragStopped, 1));
                }
                composer.p(false);
                ItemModel item = itemRow.item;
                Number areaId = item.areaId;
                if (areaId != null) {
                    // The lookup uses a Long key, so an Integer with the same value would not
                    // match. area stays null when areaId is null or missing from the map.
                    Long key = areaId.longValue();
                    area = (AreaModel) areasById.get(key);
                }
                boolean checked = item.checked;
                boolean canWrite = ((ItemsUiState) uiState.getValue()).canWrite;
                composer.Q(1365946899);
                // Rebuilt when composer.h reports a change in dragState or row.
                boolean clickChanged = composer.h(dragState) | composer.h(row);
                Object click = composer.G();
                if (clickChanged || click == empty) {
                    click = new ViewModelAction(dragState, 2, row);
                    composer.a0(click);
                }
                V2.a_2 onClick = (V2.a_2) click;
                composer.p(false);
                composer.Q(1365949949);
                // editedItem is captured but not compared, so a new editedItem on its own does not
                // rebuild this action.
                boolean longClickChanged = composer.f(uiState) | composer.h(row);
                Object longClick = composer.G();
                if (longClickChanged || longClick == empty) {
                    longClick = new RowAction(row, uiState, editedItem, 0);
                    composer.a0(longClick);
                }
                V2.a_2 onLongClick = (V2.a_2) longClick;
                composer.p(false);
                boolean compact = ((ItemsUiState) uiState.getValue()).density == Density.COMPACT;
                ItemListComponents.ItemRow(item, area, checked, canWrite, itemRow.alternate, onClick, onLongClick, compact, modifier, composer, 0);
                // Only item rows get a divider; header rows do not.
                ItemListComponents.ListDivider(0, composer);
                composer.p(false);
            }
        }
        return J2.F_2.a;
    }
}
