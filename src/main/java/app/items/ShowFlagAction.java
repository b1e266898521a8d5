package app.items;

/**
 * Every call sets the flag to true; nothing here clears it.
 */
public final class ShowFlagAction implements V2.c_2 {

    public final I.a0_2 flagState;

    public ShowFlagAction(I.a0_2 flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object i(Object o) {
        long position = ((a0.c_2) o).a;
        this.flagState.setValue(Boolean.TRUE);
        return J2.F_2.a;
    }
}
