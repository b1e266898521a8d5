/*
 * Runs one entry of the items menu. Each id first sets expandedState to false and then acts on the
 * view model. Id 0 refreshes, 1 toggles the row density, 2 unchecks all items, and every other id
 * clears the checked items.
 */
package app.items;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import settings.DisplaySettings;
import settings.RowDensity;

public final class MenuAction implements Function0 {

    public final int actionId;

    public final ItemsViewModel viewModel;

    public final MutableState expandedState;

    public MenuAction(ItemsViewModel viewModel, MutableState expandedState, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                {
                    this.expandedState.setValue(Boolean.FALSE);
                    this.viewModel.refresh();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.expandedState.setValue(Boolean.FALSE);
                    DisplaySettings displaySettings = this.viewModel.settings;
                    MutableStateFlow densityFlow = displaySettings.rowDensity;
                    Object value = densityFlow.getValue();
                    RowDensity compact = RowDensity.COMPACT;
                    RowDensity nextDensity;
                    // Only COMPACT flips to COMFY; any other value flips to COMPACT. For example,
                    // COMFY becomes COMPACT and compact_rows is stored as true.
                    if (value == compact) {
                        nextDensity = RowDensity.COMFY;
                    } else {
                        nextDensity = compact;
                    }
                    // The flow is updated before the preference is written, so observers see the
                    // new density at once; apply writes the preference asynchronously.
                    densityFlow.setValue(nextDensity);
                    displaySettings.preferences.edit().putBoolean("compact_rows", nextDensity == compact).apply();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    this.expandedState.setValue(Boolean.FALSE);
                    this.viewModel.uncheckAll();
                    return Unit.INSTANCE;
                }
            // Id 3 and any unknown id both clear the checked items.
            default:
                {
                    this.expandedState.setValue(Boolean.FALSE);
                    this.viewModel.clearChecked();
                    return Unit.INSTANCE;
                }
        }
    }
}
