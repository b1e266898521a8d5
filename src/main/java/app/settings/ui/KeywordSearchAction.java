package app.settings.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

public final class KeywordSearchAction implements Function3 {
    public final ScreenViewModel viewModel;
    public final MutableState state;

    public KeywordSearchAction(ScreenViewModel viewModel, MutableState state) {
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

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(keywords, "keywords");

        // The state is set to false even for a blank name. Only the launch is skipped.
        state.setValue(Boolean.FALSE);

        ScreenViewModel target = viewModel;
        if (!StringsKt.isBlank(name)) {
            target.createArea(name, flag, keywords);
        }

        return Unit.INSTANCE;
    }
}
