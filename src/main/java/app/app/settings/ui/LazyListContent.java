package app.settings.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.dispatch.UnaryLambdaDispatch;

// Fills the lazy list, or stores position and size of a laid out node, chosen by kind
public final class LazyListContent implements Function1 {
    /**
     * 0 fills a LazyColumn. 1 and any other value behave the same: they store the node's t(0L)
     * result in listState and s() in sizeState.
     */
    public final int kind;
    public final MutableState listState;
    public final MutableState sizeState;

    public LazyListContent(MutableState listState, MutableState sizeState, int kind) {
        this.kind = kind;
        this.listState = listState;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState sizeState = this.sizeState;
        MutableState listState = this.listState;
        switch(kind) {
            case 0:
                LazyListScope $this$LazyColumn = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");
                List c = ScreenContent.palette;
                // The list is read once, so the count and the index lookups all use the same list
                // in this pass. Rows are keyed through UnaryLambdaDispatch 9, and ItemKeyAccessor kind 0
                // gives their content type.
                List list = (List) listState.getValue();
                UnaryLambdaDispatch keySelector = new UnaryLambdaDispatch(9);
                int n = list.size();
                $this$LazyColumn.a(n, new B.x_2(keySelector, 2, list), new ItemKeyAccessor(0, list), ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(0, sizeState, list)));
                return unit;
            case 1:
                LayoutCoordinates $this$onSizeChanged = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter($this$onSizeChanged, "it");
                // Here listState receives an a0.c_2 offset rather than a list, so its value type
                // depends on kind.
                long offset = $this$onSizeChanged.t(0L);
                listState.setValue(new a0.c_2(offset));
                long size = $this$onSizeChanged.s();
                sizeState.setValue(new N0.j_2(size));
                return unit;
            default:
                LayoutCoordinates $this$onSizeChanged2 = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter($this$onSizeChanged2, "it");
                long offset2 = $this$onSizeChanged2.t(0L);
                listState.setValue(new a0.c_2(offset2));
                long size2 = $this$onSizeChanged2.s();
                sizeState.setValue(new N0.j_2(size2));
                return unit;
        }
    }
}
