package app.dispatch;

import app.settings.ui.ScreenContent;
import app.settings.ui.ScreenState;

import base.Unit;

import common.CommonContent;

import compose.ChangedFlags;
import compose.Composer;

import detailmodel.DetailState;

import details.DetailScreens;

import functions.BinaryFunction;
import functions.ThrowingAction;

import java.util.List;

import lists.ListState;

import screens.ListComponents;

import sharing.SharingViewModel;

import support.ComposeSupport;

import ui.Modifier;

/**
 * One class stands in for several composable lambdas, and kind selects the screen that receives
 * first and second. Casts throw ClassCastException if the captured objects do not match the kind.
 */
public final class LambdaDispatch implements BinaryFunction {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The first parameter is ignored.
     */
    public LambdaDispatch(int unused, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer) object1;
        int force = ((Integer) object2).intValue();
        // Every branch replaces the incoming changed flags with ChangedFlags.update(1). Any kind
        // outside 0–3 renders DetailScreen.
        switch (this.kind) {
            case 0:
                force = ChangedFlags.update(1);
                ComposeSupport.ItemContent((Modifier) this.first, (ItemDao) this.second, composer, force);
                break;
            case 1:
                force = ChangedFlags.update(1);
                ScreenContent.BackScreen((ThrowingAction) this.first, (ScreenState) this.second, composer, force);
                break;
            case 2:
                force = ChangedFlags.update(1);
                ListState listState = (ListState) this.second;
                ListComponents.ItemList((List) this.first, listState, composer, force);
                break;
            case 3:
                force = ChangedFlags.update(1);
                CommonContent.SharingScreen((ThrowingAction) this.first, (SharingViewModel) this.second, composer, force);
                break;
            default:
                force = ChangedFlags.update(1);
                DetailScreens.DetailScreen((ThrowingAction) this.first, (DetailState) this.second, composer, force);
                break;
        }
        return Unit.INSTANCE;
    }
}
