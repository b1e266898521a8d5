package app.items;

import I.V0_2;

import java.util.ArrayList;

/**
 * Rebuilds the flat item list from the current UI state once loading has finished.
 */
public final class ListLoader extends P2.i_2 implements V2.e_2 {

    public final I.a0_2 isLoading$delegate;

    public final I.a0_2 listState$delegate;

    public final I.a0_2 itemsState$delegate;

    public ListLoader(I.a0_2 isLoading, I.a0_2 listState, I.a0_2 itemsState, N2.d_2 continuation) {
        super(2, continuation);
        this.isLoading$delegate = isLoading;
        this.listState$delegate = listState;
        this.itemsState$delegate = itemsState;
    }

    @Override
    public final Object h(Object o, Object o1) {
        f3.w_2 scope = (f3.w_2) o;
        // Each call runs on a fresh copy made by k, so this instance's state fields are shared
        // with the copy and never changed.
        ListLoader loader = (ListLoader) k((N2.d_2) o1, scope);
        J2.F_2 unit = J2.F_2.a;
        loader.m(unit);
        return unit;
    }

    @Override
    public final N2.d_2 k(N2.d_2 continuation, Object o) {
        I.a0_2 listState = this.listState$delegate;
        I.a0_2 itemsState = this.itemsState$delegate;
        return new ListLoader(isLoading$delegate, listState, itemsState, continuation);
    }

    @Override
    public final Object m(Object o) {
        J2.a_2.e(o);
        // While loading is true, the previous list stays in itemsState and is not replaced by
        // partial data.
        if (!(Boolean) this.isLoading$delegate.getValue()) {
            V0_2 listState = this.listState$delegate;
            ArrayList list = K2.E_2.v(((ItemsUiState) listState.getValue()).items,
                    ((ItemsUiState) listState.getValue()).areas);
            this.itemsState$delegate.setValue(list);
        }
        return J2.F_2.a;
    }
}
