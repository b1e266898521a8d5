/*
 * Sets flagState to true whenever it is invoked with an offset, whatever the offset's position.
 */
package app.items;

import androidx.compose.runtime.MutableState;
import app.ui.ComposeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowFlagAction implements Function1 {

    public final MutableState flagState;

    public ShowFlagAction(MutableState flagState) {
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object offset) {
        long position = ComposeBridges.packedOffset(offset);
        this.flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
