package app.settings.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.List;

/**
 * Kind 0 saves an area through ScreenViewModel, and any other kind saves an item through
 * ItemsViewModel. owner and argument must match the kind or the casts throw.
 */
public final class LaunchSearchAction implements Function3 {
    public final int kind;
    public final ViewModel owner;
    public final Object argument;
    public final MutableState state;

    public LaunchSearchAction(ViewModel owner, Object argument, MutableState state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a, Object b, Object c) {
        switch (kind) {
            case 0: {
                String name = (String) a;
                String type = (String) b;
                List colorList = (List) c;

                Intrinsics.checkNotNullParameter(name, "name");
                // Only name and the keyword list are checked, so type may be null. Unlike
                // KeywordSearchAction, a blank name still launches the save.
                Intrinsics.checkNotNullParameter(colorList, "keywords");

                // The state is cleared before launching, so it is reset even though the save runs
                // later in the coroutine.
                state.setValue(null);

                app.database.AreaEntity area = (app.database.AreaEntity) argument;
                ScreenViewModel viewModel = (ScreenViewModel) owner;
                viewModel.updateArea(area.id, name, type, colorList);
                return Unit.INSTANCE;
            }
            default: {
                String name1 = (String) a;
                String type1 = (String) b;
                // c may be null; only name is checked in this branch.
                Long arg = (Long) c;

                Intrinsics.checkNotNullParameter(name1, "name");

                state.setValue(null);

                app.items.ItemsViewModel viewModel1 = (app.items.ItemsViewModel) owner;
                app.database.ItemEntity area1 = (app.database.ItemEntity) argument;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.items.SaveItem(viewModel1, area1, name1, type1, arg));
                return Unit.INSTANCE;
            }
        }
    }
}
