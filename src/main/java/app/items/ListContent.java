package app.items;

import java.util.List;
import java.util.Map;

import common.ItemKeyLambda;
import shared.ListItemLambda;

/**
 * Feeds the lazy list with one row per entry of the current item list.
 */
public final class ListContent implements V2.c_2 {

    public final I.a0_2 expandedState;

    public final I.a0_2 loadingState;

    public final I.a0_2 itemsState;

    public final Map labels;

    public final N3.P_2 scope;

    public final ItemsViewModel viewModel;

    public final I.a0_2 selectedState;

    public ListContent(I.a0_2 itemsState, N3.P_2 scope, ItemsViewModel viewModel, I.a0_2 selectedState,
            I.a0_2 expandedState, Map labels, I.a0_2 loadingState) {
        this.itemsState = itemsState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.labels = labels;
        this.loadingState = loadingState;
    }

    @Override
    public final Object i(Object o) {
        s.f_2 lazyList = (s.f_2) o;
        I.a0_2 itemsState = this.itemsState;
        // One snapshot of the list is used for the size, the keys, the content types and the rows,
        // so all four agree on positions.
        List list = (List) itemsState.getValue();
        ItemKeyLambda keyLambda = new ItemKeyLambda(15);
        int size = list.size();
        B.x_2 keys = new B.x_2(keyLambda, 3, list);
        ListItemLambda contentTypes = new ListItemLambda(1, list);
        // Rows also get itemsState, so they can read or replace the list itself as well as the
        // snapshot.
        ItemRowContent rowContent = new ItemRowContent(list, this.scope, this.viewModel, this.selectedState,
                this.expandedState, itemsState, this.labels, this.loadingState);
        lazyList.a(size, keys, contentTypes, new Q.a_2(-632812321, true, rowContent));
        return J2.F_2.a;
    }
}
