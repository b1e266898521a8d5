package app.items;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Rebuilds the flat item list from the current UI state once loading has finished.
 */
public final class ListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState isLoading$delegate;

    public final MutableState listState$delegate;

    public final MutableState itemsState$delegate;

    public ListLoader(MutableState isLoading, MutableState listState, MutableState itemsState, Continuation continuation) {
        super(2, continuation);
        this.isLoading$delegate = isLoading;
        this.listState$delegate = listState;
        this.itemsState$delegate = itemsState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineScope scope = (CoroutineScope) o;
        // Each call runs on a fresh copy made by create, so this instance's state fields are shared
        // with the copy and never changed.
        ListLoader loader = (ListLoader) create(scope, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        MutableState listState = this.listState$delegate;
        MutableState itemsState = this.itemsState$delegate;
        return new ListLoader(isLoading$delegate, listState, itemsState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        // While loading is true, the previous list stays in itemsState and is not replaced by
        // partial data.
        if (!(Boolean) this.isLoading$delegate.getValue()) {
            State listState = this.listState$delegate;
            ArrayList list = RowBuilder.buildRows(((ItemsUiState) listState.getValue()).items,
                    ((ItemsUiState) listState.getValue()).areas);
            this.itemsState$delegate.setValue(list);
        }
        return Unit.INSTANCE;
    }
}
