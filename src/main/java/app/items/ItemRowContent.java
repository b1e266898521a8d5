/*
 * The lazy list calls this once per visible position, passing the item scope, the position, the
 * composer and Compose's change flags. It works out from those flags whether the scope or the
 * position changed. It skips the body when neither did and skipping is allowed, and otherwise
 * renders the row through ReorderableItem. The captured view model and state holders are not read
 * here; they go unchanged to DraggableItemContent.
 */
package app.items;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import sh.calvin.reorderable.ReorderableLazyListKt;
import sh.calvin.reorderable.ReorderableLazyListState;

import java.util.List;
import java.util.Map;

/**
 * Builds the lazy-list entry for the row at a given position and wraps it in a reorderable item
 * keyed by that row's key.
 */
public final class ItemRowContent extends Lambda implements Function4 {
    public final List rows;
    public final ReorderableLazyListState reorderState;
    public final ItemsViewModel viewModel;
    public final MutableState uiState;
    public final MutableState dragging;
    public final MutableState rowsState;
    public final Map areasById;
    public final MutableState editedItem;

    public ItemRowContent(List rows, ReorderableLazyListState reorderState, ItemsViewModel viewModel, MutableState uiState, MutableState dragging, MutableState rowsState, Map areasById, MutableState editedItem) {
        super(4);
        this.rows = rows;
        this.reorderState = reorderState;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.dragging = dragging;
        this.rowsState = rowsState;
        this.areasById = areasById;
        this.editedItem = editedItem;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scope;
        int position = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 1–2 (mask 6) describe the scope argument. When the caller gave no information, the
        // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For example, changed = 0x80 with both checks false gives 0x80 | 2 | 16 = 0x92, which
        // equals 146 under mask 0x93 and allows a skip. A changed position sets 32 instead, and
        // the body runs.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(position) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // position must lie within rows, or get throws.
            ListRow row = (ListRow) rows.get(position);
            composer.startReplaceGroup(1922351347);
            // The row's key identifies it to reorderState, so a dragged row keeps its identity
            // while positions shift.
            String key = row.getKey();
            // rememberComposableLambda keeps one lambda instance for this slot across
            // recompositions and refreshes it with the new DraggableItemContent each time.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1905500533, true, new DraggableItemContent(row, this.viewModel, this.uiState, this.dragging, this.rowsState, this.areasById, this.editedItem), composer, 54);
            // Only bits 1–3 of dirty are forwarded, combined with the fixed flags 0x180000.
            ReorderableLazyListKt.ReorderableItem(lazyItemScope, reorderState, key, null, false, null, (Function4) content, composer, dirty & 0xe | 0x180000, 28);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
