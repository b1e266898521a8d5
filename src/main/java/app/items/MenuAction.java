package app.items;

import settings.DisplaySettings;
import settings.RowDensity;

/**
 * Runs one overflow-menu command; every branch closes the menu before the work starts.
 */
public final class MenuAction implements V2.a_2 {

    public final int actionId;

    public final ItemsViewModel viewModel;

    public final I.a0_2 expandedState;

    public MenuAction(ItemsViewModel viewModel, I.a0_2 expandedState, int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
        this.expandedState = expandedState;
    }

    @Override
    public final Object a() {
        switch (this.actionId) {
            case 0:
                {
                    this.expandedState.setValue(Boolean.FALSE);
                    ItemsViewModel viewModel = this.viewModel;
                    // The work is launched on the view model's scope rather than run here.
                    f3.y_2.s(androidx.lifecycle.Q_2.i(viewModel), null, new FirstMenuTask(viewModel, null), 3);
                    return J2.F_2.a;
                }
            case 1:
                {
                    this.expandedState.setValue(Boolean.FALSE);
                    DisplaySettings displaySettings = this.viewModel.settings;
                    i3.U_2 densityFlow = displaySettings.rowDensity;
                    Object value = densityFlow.getValue();
                    RowDensity compact = RowDensity.COMPACT;
                    RowDensity nextDensity;
                    // Toggles between the two densities: COMPACT becomes COMFY, and any other
                    // value, null included, becomes COMPACT.
                    if (value == compact) {
                        nextDensity = RowDensity.COMFY;
                    } else {
                        nextDensity = compact;
                    }
                    densityFlow.k(null, nextDensity);
                    // The stored flag is true only when the new density is COMPACT, so it matches
                    // the value just set.
                    displaySettings.preferences.edit().putBoolean("compact_rows", nextDensity == compact).apply();
                    return J2.F_2.a;
                }
            case 2:
                {
                    this.expandedState.setValue(Boolean.FALSE);
                    ItemsViewModel viewModel = this.viewModel;
                    f3.y_2.s(androidx.lifecycle.Q_2.i(viewModel), null, new FifthMenuTask(viewModel, null), 3);
                    return J2.F_2.a;
                }
            // Id 3 and any unknown id both launch SixthMenuTask.
            default:
                {
                    this.expandedState.setValue(Boolean.FALSE);
                    ItemsViewModel viewModel = this.viewModel;
                    f3.y_2.s(androidx.lifecycle.Q_2.i(viewModel), null, new SixthMenuTask(viewModel, null), 3);
                    return J2.F_2.a;
                }
        }
    }
}
