package app.items;

/**
 * Closes the menu, then runs the caller's action; the close always happens first, so the action
 * sees the menu as already hidden.
 */
public final class DismissAction implements V2.a_2 {

    public final int actionId;

    public final V2.a_2 onAction;

    public final I.a0_2 expandedState;

    public DismissAction(V2.a_2 onAction, I.a0_2 expandedState, int actionId) {
        this.actionId = actionId;
        this.onAction = onAction;
        this.expandedState = expandedState;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0:
                {
                    // Id 0 closes through K2.E_2.g, while the other ids set the state to false
                    // directly.
                    K2.E_2.g(this.expandedState, false);
                    this.onAction.a();
                    return J2.F_2.a;
                }
            case 1:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.expandedState.setValue(hidden);
                    this.onAction.a();
                    return J2.F_2.a;
                }
            case 2:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.expandedState.setValue(hidden);
                    this.onAction.a();
                    return J2.F_2.a;
                }
            case 3:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.expandedState.setValue(hidden);
                    this.onAction.a();
                    return J2.F_2.a;
                }
            default:
                {
                    Boolean hidden = Boolean.FALSE;
                    this.expandedState.setValue(hidden);
                    this.onAction.a();
                    return J2.F_2.a;
                }
        }
    }
}
