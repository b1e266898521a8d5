/*
 * Replays one of five composable calls as a Function2 taking a Composer and a boxed changed-flags
 * Integer, the shape Compose uses to run a restartable call again. The kind field picks the
 * target, and the two captured objects are cast to that target's parameter types when invoke runs,
 * so a mismatched capture shows up as a ClassCastException only then. It always returns
 * Unit.INSTANCE.
 */
package app.dispatch;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.settings.ui.ScreenContent;
import app.settings.ui.ScreenViewModel;

import common.CommonContent;

import app.items.ItemsViewModel;

import ui.ItemScreen;

import java.util.List;

import lists.ListState;

import screens.ListComponents;

import sharing.SharingViewModel;



public final class LambdaDispatch implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The leading int is accepted but not stored; only kind and the two captures are kept for
     * invoke.
     */
    public LambdaDispatch(int unused, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        Composer composer = (Composer) object1;
        // Unboxing here means a null second argument throws NullPointerException, even though
        // every branch then replaces the value.
        int force = ((Integer) object2).intValue();
        // Every branch replaces the incoming changed flags with RecomposeScopeImplKt.updateChangedFlags(1). Any kind
        // outside 0–3 renders ItemScreen.
        switch (this.kind) {
            case 0:
                force = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemScreen.ItemContent((Modifier) this.first, (ItemsViewModel) this.second, composer, force);
                break;
            case 1:
                force = RecomposeScopeImplKt.updateChangedFlags(1);
                ScreenContent.AreasScreen((Function0) this.first, (ScreenViewModel) this.second, composer, force);
                break;
            case 2:
                force = RecomposeScopeImplKt.updateChangedFlags(1);
                ListComponents.ItemList((List) this.first, (ListState) this.second, composer, force);
                break;
            case 3:
                force = RecomposeScopeImplKt.updateChangedFlags(1);
                CommonContent.SharingScreen((Function0) this.first, (SharingViewModel) this.second, composer, force);
                break;
            default:
                force = RecomposeScopeImplKt.updateChangedFlags(1);
                ItemScreen.ItemScreen((Function0) this.first, (ItemsViewModel) this.second, composer, force);
                break;
        }
        return Unit.INSTANCE;
    }
}
