package app.items;

/**
 * Runs the stored action for every kind. kind only selects how the argument is checked.
 */
public final class KeyboardActionLambda implements V2.c_2 {
    public final int kind;
    public final V2.a_2 action;

    public KeyboardActionLambda(V2.a_2 action, int i) {
        this.action = action;
        this.kind = i;
    }

    @Override
    public final Object i(Object obj) {
        J2.F_2 unit = J2.F_2.a;
        switch (this.kind) {
            case 0:
                W2.o_2.f((x.L_2) obj, "$this$KeyboardActions");
                this.action.a();
                return unit;
            default:
                ((Boolean) obj).booleanValue();
                this.action.a();
                return unit;
        }
    }
}
