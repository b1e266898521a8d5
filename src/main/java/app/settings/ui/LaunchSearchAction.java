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
                String color = (String) b;
                List keywords = (List) c;

                Intrinsics.checkNotNullParameter(name, "name");
                // Only name and the keyword list are checked, so color may be null. Unlike
                // KeywordSearchAction, a blank name still launches the save.
                Intrinsics.checkNotNullParameter(keywords, "keywords");

                // The state is cleared before launching, so it is reset even though the save runs
                // later in the coroutine.
                state.setValue(null);

                app.database.AreaEntity area = (app.database.AreaEntity) argument;
                ScreenViewModel viewModel = (ScreenViewModel) owner;
                viewModel.updateArea(area.id, name, color, keywords);
                return Unit.INSTANCE;
            }
            default: {
                String itemName = (String) a;
                String quantity = (String) b;
                // c may be null; only name is checked in this branch.
                Long areaId = (Long) c;

                Intrinsics.checkNotNullParameter(itemName, "name");

                state.setValue(null);

                app.items.ItemsViewModel itemsViewModel = (app.items.ItemsViewModel) owner;
                app.database.ItemEntity item = (app.database.ItemEntity) argument;
                BuildersKt.launch(ViewModelKt.getViewModelScope(itemsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.items.SaveItem(itemsViewModel, item, itemName, quantity, areaId));
                return Unit.INSTANCE;
            }
        }
    }
}
