/*
 * Acts on two MutableState values, picked by kind. Kinds 0 and 2 both close one state and set the
 * other to true. Kind 1 clears the first to null and sets the second to false. Kind 3 copies the
 * sharing link. The default branch returns a Float instead of Unit.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sharing.SharingUiState;

// Sets or copies screen state values, chosen by kind
public final class ResetStateAction implements Function0 {
    public final int kind;
    public final MutableState expanded;
    public final MutableState dismissed;

    public ResetStateAction(MutableState expanded, MutableState dismissed, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.dismissed = dismissed;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState dismissed = this.dismissed;
        MutableState expanded = this.expanded;
        switch(kind) {
            case 0:
                expanded.setValue(false);
                dismissed.setValue(true);
                return unit;
            case 1:
                expanded.setValue(null);
                dismissed.setValue(false);
                return unit;
            case 2:
                expanded.setValue(false);
                dismissed.setValue(true);
                return unit;
            case 3:
                // expanded must hold a SharingUiState here, and its link is written into
                // dismissed.
                SharingUiState sharingState = (SharingUiState)expanded.getValue();
                dismissed.setValue(sharingState.link);
                return unit;
            default:
                // value of the stored function divided by the stored number over 1000
                return ((Number)((Function0) expanded.getValue()).invoke()).floatValue()
                        / (((Number) dismissed.getValue()).floatValue() / 1000.0F);
        }
    }
}
