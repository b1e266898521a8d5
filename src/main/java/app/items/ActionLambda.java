package app.items;

import java.util.List;
import model.ItemListModel;
import screens.ListScreen;
import ui.ItemScreen;

public final class ActionLambda implements V2.e_2 {
    public final int kind;
    public final V2.a_2 action;
    public final Object data;
    public final Object handler;

    /**
     * The int i is ignored. kind comes from the last argument.
     */
    public ActionLambda(Object obj, V2.c_2 function1, V2.a_2 action, int i, int kind) {
        this.kind = kind;
        this.data = obj;
        this.handler = function1;
        this.action = action;
    }

    /**
     * Always kind 1. The trailing int is ignored, and secondAction is stored in data.
     */
    public ActionLambda(V2.a_2 action, V2.a_2 secondAction, ItemListController controller, int i) {
        this.kind = 1;
        this.action = action;
        this.data = secondAction;
        this.handler = controller;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        J2.F_2 unit = J2.F_2.a;
        int i = this.kind;
        V2.a_2 action = this.action;
        Object data = this.data;
        Object handler = this.handler;
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // Every branch passes I.d_2.T(1) as the last argument, whatever changedArg held.
                ItemScreen.AreaList((List) data, (V2.c_2) handler, action, composer, I.d_2.T(1));
                return unit;
            case 1:
                ItemScreen.ActionButtons(action, (V2.a_2) data, (ItemListController) handler, composer, I.d_2.T(1));
                return unit;
            default:
                ListScreen.ItemList((ItemListModel) data, (V2.c_2) handler, action, composer, I.d_2.T(1));
                return unit;
        }
    }
}
