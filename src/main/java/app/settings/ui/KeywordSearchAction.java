package app.settings.ui;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

public final class KeywordSearchAction implements functions.Function3 {
    public final SettingsViewModel viewModel;
    public final runtime.MutableState state;

    public KeywordSearchAction(SettingsViewModel viewModel, runtime.MutableState state) {
        super();
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Object value1, Object value2) {
        String name = (String) value;
        // flag is not null-checked and is passed on as it is, possibly null.
        String flag = (String) value1;
        List keywords = (List) value2;

        intrinsics.Intrinsics.checkNotNullParameter(name, "name");
        intrinsics.Intrinsics.checkNotNullParameter(keywords, "keywords");

        // The state is set to false even for a blank name. Only the launch is skipped.
        state.setValue(Boolean.FALSE);

        SettingsViewModel target = viewModel;
        if (!text.Strings.isBlank(name)) {
            coroutines.Coroutines.launch(ViewModelKt.getViewModelScope(target), null, new KeywordSearchCoroutine(target, name, flag, keywords, null), 3);
        }

        return core.Unit.INSTANCE;
    }
}
