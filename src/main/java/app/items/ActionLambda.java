/*
 * Adapts three composable calls to a Function2 that takes a Composer and a changed-flags Integer,
 * so one class can serve wherever a two-argument content lambda is expected. kind picks the call:
 * 0 renders ItemListComponents.AreaList, 1 renders ActionButtons, and any other value renders
 * ListScreen.ItemList. The fields hold that call's arguments, and each branch casts data and
 * handler to the types its call needs.
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import model.ItemGroup;
import screens.ListScreen;
import components.ItemListComponents;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final Object data;
    public final Object handler;

    /**
     * Stores the values without checking them against kind. A data or handler of the wrong type
     * only fails later, inside invoke, with ClassCastException.
     */
    public ActionLambda(Object data, Function1 handler, Function0 action, int i, int kind) {
        this.kind = kind;
        this.data = data;
        this.handler = handler;
        this.action = action;
    }

    /**
     * Fixes kind at 1, so this form always renders ActionButtons with action first, secondAction
     * second and controller third.
     */
    public ActionLambda(Function0 action, Function0 secondAction, ItemListController controller, int i) {
        this.kind = 1;
        this.action = action;
        this.data = secondAction;
        this.handler = controller;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Function0 action = this.action;
        Object data = this.data;
        Object handler = this.handler;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Every branch passes RecomposeScopeImplKt.updateChangedFlags(1) as the last argument, whatever changedArg held.
                ItemListComponents.AreaList((List) data, (Function1) handler, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 1:
                ItemListComponents.ActionButtons(action, (Function0) data, (ItemListController) handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                ListScreen.ItemList((ItemGroup) data, (Function1) handler, action, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
