package app.items;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import sh.calvin.reorderable.ReorderableLazyListState;

import java.util.List;
import java.util.Map;

import app.dispatch.UnaryLambdaDispatch;
import app.settings.ui.ItemKeyAccessor;

/**
 * Feeds the lazy list with one row per entry of the current item list.
 */
public final class ListContent implements Function1 {

    public final MutableState expandedState;

    public final MutableState loadingState;

    public final MutableState itemsState;

    public final Map labels;

    public final ReorderableLazyListState scope;

    public final ItemsViewModel viewModel;

    public final MutableState selectedState;

    public ListContent(MutableState itemsState, ReorderableLazyListState scope, ItemsViewModel viewModel, MutableState selectedState,
            MutableState expandedState, Map labels, MutableState loadingState) {
        this.itemsState = itemsState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.labels = labels;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object o) {
        LazyListScope lazyList = (LazyListScope) o;
        MutableState itemsState = this.itemsState;
        // One snapshot of the list is used for the size, the keys, the content types and the rows,
        // so all four agree on positions.
        List list = (List) itemsState.getValue();
        UnaryLambdaDispatch keyLambda = new UnaryLambdaDispatch(15);
        int size = list.size();
        Function1 keys = index -> keyLambda.invoke(list.get((Integer) index));
        ItemKeyAccessor contentTypes = new ItemKeyAccessor(1, list);
        // Rows also get itemsState, so they can read or replace the list itself as well as the
        // snapshot.
        ItemRowContent rowContent = new ItemRowContent(list, this.scope, this.viewModel, this.selectedState,
                this.expandedState, itemsState, this.labels, this.loadingState);
        lazyList.items(size, keys, contentTypes, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, rowContent));
        return Unit.INSTANCE;
    }
}
