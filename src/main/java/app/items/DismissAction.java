/*
 * Closes a menu and then runs the action it wraps. invoke first sets expandedState to false and
 * only then calls onAction. actionId picks a switch branch, but every branch does the same two
 * steps, including the default.
 */
package app.items;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {

    /**
     * Any value, known or not, gives the same behavior.
     */
    public final int actionId;

    public final Function0 onAction;

    /**
     * Set to false on every invoke before onAction runs, so the menu is already closing when the
     * action starts.
     */
    public final MutableState expandedState;

    public DismissAction(Function0 onAction, MutableState expandedState, int actionId) {
        this.actionId = actionId;
        this.onAction = onAction;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                {
                    // Every id sets the state to false, then runs the action.
                    this.expandedState.setValue(false);
                    this.onAction.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.expandedState.setValue(false);
                    this.onAction.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.expandedState.setValue(false);
                    this.onAction.invoke();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    this.expandedState.setValue(false);
                    this.onAction.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.expandedState.setValue(false);
                    this.onAction.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
