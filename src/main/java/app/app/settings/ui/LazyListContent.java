package app.settings.ui;

import I.a0_2;

import java.util.List;

import shared.ItemSelector;

// Fills the lazy list, or stores position and size of a laid out node, chosen by kind
public final class LazyListContent implements V2.c_2 {
    /**
     * 0 fills a LazyColumn. 1 and any other value behave the same: they store the node's t(0L)
     * result in listState and s() in sizeState.
     */
    public final int kind;
    public final a0_2 listState;
    public final a0_2 sizeState;

    public LazyListContent(a0_2 listState, a0_2 sizeState, int kind) {
        this.kind = kind;
        this.listState = listState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object i(Object obj) {
        J2.F_2 unit = J2.F_2.a;
        a0_2 sizeState = this.sizeState;
        a0_2 listState = this.listState;
        switch(kind) {
            case 0:
                s.f_2 $this$LazyColumn = (s.f_2) obj;
                W2.o_2.f($this$LazyColumn, "$this$LazyColumn");
                List c = ScreenContent.colors;
                // The list is read once, so the count and the index lookups all use the same list
                // in this pass. Rows are keyed through ItemSelector 9, and ItemKeyAccessor kind 0
                // gives their content type.
                List list = (List) listState.getValue();
                ItemSelector keySelector = new ItemSelector(9);
                int n = list.size();
                $this$LazyColumn.a(n, new B.x_2(keySelector, 2, list), new ItemKeyAccessor(0, list), new Q.a_2(-632812321, true, new LazyItemContent(0, sizeState, list)));
                return unit;
            case 1:
                q0.p_2 $this$onSizeChanged = (q0.p_2) obj;
                W2.o_2.f($this$onSizeChanged, "it");
                // Here listState receives an a0.c_2 offset rather than a list, so its value type
                // depends on kind.
                long offset = $this$onSizeChanged.t(0L);
                listState.setValue(new a0.c_2(offset));
                long size = $this$onSizeChanged.s();
                sizeState.setValue(new N0.j_2(size));
                return unit;
            default:
                q0.p_2 $this$onSizeChanged2 = (q0.p_2) obj;
                W2.o_2.f($this$onSizeChanged2, "it");
                long offset2 = $this$onSizeChanged2.t(0L);
                listState.setValue(new a0.c_2(offset2));
                long size2 = $this$onSizeChanged2.s();
                sizeState.setValue(new N0.j_2(size2));
                return unit;
        }
    }
}
