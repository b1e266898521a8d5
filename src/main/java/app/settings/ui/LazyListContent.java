package app.settings.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import app.ui.ComposeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.dispatch.UnaryLambdaDispatch;

// Fills the lazy list, or stores position and size of a laid out node, chosen by kind
public final class LazyListContent implements Function1 {
    /**
     * 0 fills a LazyColumn. 1 and any other value behave the same: they store the node's root position
     * in listState and its size in sizeState.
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
                LazyListScope listScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // The list is read once, so the count and the index lookups all use the same list
                // in this pass. Rows are keyed through UnaryLambdaDispatch 9, and ItemKeyAccessor kind 0
                // gives their content type.
                List list = (List) listState.getValue();
                UnaryLambdaDispatch keySelector = new UnaryLambdaDispatch(9);
                int count = list.size();
                listScope.items(count, (Function1) index -> keySelector.invoke(list.get((Integer) index)), new ItemKeyAccessor(0, list), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(0, sizeState, list)));
                return unit;
            case 1:
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates, "it");
                // Here listState receives a boxed Offset rather than a list, so its value type
                // depends on kind.
                long offset = ComposeBridges.localToRoot(coordinates, 0L);
                listState.setValue(ComposeBridges.boxOffset(offset));
                long size = ComposeBridges.size(coordinates);
                sizeState.setValue(ComposeBridges.boxIntSize(size));
                return unit;
            default:
                LayoutCoordinates coordinates2 = (LayoutCoordinates) obj;
                Intrinsics.checkNotNullParameter(coordinates2, "it");
                long offset2 = ComposeBridges.localToRoot(coordinates2, 0L);
                listState.setValue(ComposeBridges.boxOffset(offset2));
                long size2 = ComposeBridges.size(coordinates2);
                sizeState.setValue(ComposeBridges.boxIntSize(size2));
                return unit;
        }
    }
}
