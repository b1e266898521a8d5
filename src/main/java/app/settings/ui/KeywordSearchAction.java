package app.settings.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class KeywordSearchAction implements Function3 {
    public final ScreenViewModel viewModel;
    public final MutableState dialogShown;

    public KeywordSearchAction(ScreenViewModel viewModel, MutableState dialogShown) {
        super();
        this.viewModel = viewModel;
        this.dialogShown = dialogShown;
    }

    @Override
    public final Object invoke(Object value, Object value1, Object value2) {
        String name = (String) value;
        // color is not null-checked and is passed on as it is, possibly null.
        String color = (String) value1;
        List keywords = (List) value2;

        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(keywords, "keywords");

        // The dialog state is set to false even for a blank name. Only the launch is skipped.
        dialogShown.setValue(Boolean.FALSE);

        if (!StringsKt.isBlank(name)) {
            viewModel.createArea(name, color, keywords);
        }

        return Unit.INSTANCE;
    }
}
