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
 * Rebuilds the flat item list from the current UI state while nothing is dragged.
 */
public final class ListLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState dragging;

    public final MutableState uiState;

    public final MutableState rows;

    public ListLoader(MutableState dragging, MutableState uiState, MutableState rows, Continuation continuation) {
        super(2, continuation);
        this.dragging = dragging;
        this.uiState = uiState;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Each call runs on a fresh copy made by create, so this instance's state fields are shared
        // with the copy and never changed.
        ListLoader loader = (ListLoader) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ListLoader(dragging, uiState, rows, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // While dragging is true, the dragged list stays in rows and is not replaced by
        // fresh rows.
        if (!(Boolean) this.dragging.getValue()) {
            State uiState = this.uiState;
            ArrayList list = RowBuilder.buildRows(((ItemsUiState) uiState.getValue()).items,
                    ((ItemsUiState) uiState.getValue()).areas);
            this.rows.setValue(list);
        }
        return Unit.INSTANCE;
    }
}
