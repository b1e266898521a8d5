/*
 * Fills a lazy list with one entry per row held in rowsState. invoke reads the current list once,
 * then registers that many items with keys and content types taken from that same list, each drawn
 * through one shared ItemRowContent. Because the list is read only once, the keys, types and row
 * content all agree on one snapshot, even if rowsState is replaced later.
 */
package app.items;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import sh.calvin.reorderable.ReorderableLazyListState;

import java.util.List;
import java.util.Map;

import app.dispatch.UnaryLambdaDispatch;
import app.settings.ui.ItemKeyAccessor;

public final class ListContent implements Function1 {

    public final MutableState dragging;

    public final MutableState editedItem;

    public final MutableState rowsState;

    public final Map areasById;

    public final ReorderableLazyListState reorderState;

    public final ItemsViewModel viewModel;

    public final MutableState uiState;

    public ListContent(MutableState rowsState, ReorderableLazyListState reorderState, ItemsViewModel viewModel, MutableState uiState,
            MutableState dragging, Map areasById, MutableState editedItem) {
        this.rowsState = rowsState;
        this.reorderState = reorderState;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.dragging = dragging;
        this.areasById = areasById;
        this.editedItem = editedItem;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyListScope lazyList = (LazyListScope) scope;
        MutableState rowsState = this.rowsState;
        List list = (List) rowsState.getValue();
        UnaryLambdaDispatch keyLambda = new UnaryLambdaDispatch(15);
        int size = list.size();
        // Keys are looked up by index in the snapshot, so index i maps to the key of list.get(i)
        // from this call.
        Function1 keys = index -> keyLambda.invoke(list.get((Integer) index));
        ItemKeyAccessor contentTypes = new ItemKeyAccessor(1, list);
        // Rows also get rowsState, so they can read or replace the list itself as well as the
        // snapshot.
        ItemRowContent rowContent = new ItemRowContent(list, this.reorderState, this.viewModel, this.uiState,
                this.dragging, rowsState, this.areasById, this.editedItem);
        // size comes from the same snapshot, so every index the lazy list passes back stays within
        // the list.
        lazyList.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, rowContent));
        return Unit.INSTANCE;
    }
}
