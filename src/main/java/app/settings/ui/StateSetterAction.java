/*
 * Acts as a callback that stores one constant into a MutableState, with kind picking the constant.
 * Kinds 1, 9, 14, 15 and 21 write null. Kinds 3, 5, 7, 11, 16, 18, 20, 23 and 25 write true. The
 * other kinds from 0 to 25 write false. Any kind above 25 or below 0 writes nothing: it reads a
 * values.Timestamp from the state and returns a new Timestamp with the same value.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind writes a fixed false, true or null into state.
 */
public final class StateSetterAction implements Function0 {
    /**
     * kind is never validated. Any value outside 0 to 25 reaches the Timestamp branch, which
     * throws unless the state holds a non-null values.Timestamp.
     */
    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // false is autoboxed to Boolean.FALSE, so code that reads this state must cast its
                // value to Boolean.
                state.setValue(false);
                return unit;
            case 1:
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(false);
                return unit;
            case 3: {
                state.setValue(true);
                return unit;
            }
            case 4: {
                state.setValue(false);
                return unit;
            }
            case 5: {
                state.setValue(true);
                return unit;
            }
            case 6: {
                state.setValue(false);
                return unit;
            }
            case 7:
                state.setValue(true);
                return unit;
            case 8:
                state.setValue(false);
                return unit;
            case 9:
                state.setValue(null);
                return unit;
            case 10:
                state.setValue(false);
                return unit;
            case 11:
                state.setValue(true);
                return unit;
            case 12:
                state.setValue(false);
                return unit;
            case 13:
                state.setValue(false);
                return unit;
            case 14:
                state.setValue(null);
                return unit;
            case 15:
                state.setValue(null);
                return unit;
            case 16:
                state.setValue(true);
                return unit;
            case 17:
                state.setValue(false);
                return unit;
            case 18:
                state.setValue(true);
                return unit;
            case 19:
                state.setValue(false);
                return unit;
            case 20:
                state.setValue(true);
                return unit;
            case 21:
                state.setValue(null);
                return unit;
            case 22:
                state.setValue(false);
                return unit;
            case 23:
                state.setValue(true);
                return unit;
            case 24:
                state.setValue(false);
                return unit;
            case 25:
                state.setValue(true);
                return unit;
            default: {
                // The state is read but not written. A new Timestamp instance is returned on each
                // call, so equal values are not the same object.
                long value = ((values.Timestamp) state.getValue()).value;
                return new values.Timestamp(value);
            }
        }
    }
}
