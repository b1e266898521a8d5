/*
 * Wraps a no-argument action as a one-argument callback. Kind 0 serves a keyboard action that
 * receives a KeyboardActionScope, and any other kind serves a callback that receives a Boolean.
 * The argument is only checked and then ignored: the action always runs, and Unit is returned.
 */
package app.items;

import androidx.compose.foundation.text.KeyboardActionScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionLambda implements Function1 {
    public final int kind;
    public final Function0 action;

    public KeyboardActionLambda(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) argument, "$this$KeyboardActions");
                this.action.invoke();
                return unit;
            default:
                ((Boolean) argument).booleanValue();
                this.action.invoke();
                return unit;
        }
    }
}
