package app.items;

import java.util.List;
import java.util.Map;

/**
 * Builds the lazy-list entry for the row at a given position and wraps it in a reorderable item
 * keyed by that row's key.
 */
public final class ListRow extends W2.p_2 implements V2.g_2 {
    public final List rows;
    public final N3.P_2 reorderState;
    public final DragState dragState;
    public final I.a0_2 uiState;
    public final I.a0_2 draggedKey;
    public final I.a0_2 pendingOrder;
    public final Map areasById;
    public final I.a0_2 editedItem;

    public ListRow(List rows, N3.P_2 reorderState, DragState dragState, I.a0_2 uiState, I.a0_2 draggedKey, I.a0_2 pendingOrder, Map areasById, I.a0_2 editedItem) {
        super(4);
        this.rows = rows;
        this.reorderState = reorderState;
        this.dragState = dragState;
        this.uiState = uiState;
        this.draggedKey = draggedKey;
        this.pendingOrder = pendingOrder;
        this.areasById = areasById;
        this.editedItem = editedItem;
    }

    @Override
    public final Object e(Object scope, Object index, Object composerArg, Object changedArg) {
        s.c_2 lazyItemScope = (s.c_2) scope;
        int position = ((Number) index).intValue();
        I.p_2 composer = (I.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For example, changed = 0x80 with both checks false gives 0x80 | 2 | 16 = 0x92, which
        // equals 146 under mask 0x93 and allows a skip. A changed position sets 32 instead, and
        // the body runs.
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(position) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            // position must lie within rows, or get throws.
            DraggableItem row = (DraggableItem) rows.get(position);
            composer.Q(1922351347);
            String key = row.getKey();
            DragState dragState = this.dragState;
            I.a0_2 uiState = this.uiState;
            Map areasById = this.areasById;
            I.a0_2 editedItem = this.editedItem;
            I.a0_2 draggedKey = this.draggedKey;
            I.a0_2 pendingOrder = this.pendingOrder;
            Q.a_2 content = Q.f_2.b(1905500533, new DraggableItemContent(row, dragState, uiState, draggedKey, pendingOrder, areasById, editedItem), composer);
            // Only bits 1–3 of dirty are forwarded, combined with the fixed flags 0x180000.
            a.a_2.k(lazyItemScope, reorderState, key, null, false, null, content, composer, dirty & 0xe | 0x180000);
            composer.p(false);
        }
        return J2.F_2.a;
    }
}
