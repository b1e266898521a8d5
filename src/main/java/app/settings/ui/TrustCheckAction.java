/*
 * Runs one side effect chosen by kind. What target, argument and state must hold depends on that
 * kind. Kinds 0 and 1 reset a state and delete an area through ScreenViewModel. Kinds 2 and 4
 * reset a state and then launch a delete or list task in a view model scope. Kind 3 stores an area
 * id and closes a menu. Any other kind passes a certificate chain and an auth type to the delegate
 * of a PinningTrustManager, and each throwable is rethrown unchanged.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import java.security.cert.X509Certificate;

public final class TrustCheckAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * Typed Object because its content changes with kind: a MutableState for kinds 0 to 4, and the
     * auth type String for the default kind.
     */
    public final Object state;

    public TrustCheckAction(Object target, Object argument, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.state = state;
    }

    /**
     * Always builds kind 3. The second parameter goes into state and the third into target, so
     * case 3 writes the area id into selectedId and false into expanded.
     */
    public TrustCheckAction(app.database.AreaEntity area, MutableState selectedId, MutableState expanded) {
        this.kind = 3;
        this.argument = area;
        this.state = selectedId;
        this.target = expanded;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 1: {
                    Unit unit = Unit.INSTANCE;
                    ((MutableState) this.state).setValue(false);
                    app.database.AreaEntity area = (app.database.AreaEntity) this.argument;
                    ScreenViewModel viewModel = (ScreenViewModel) this.target;
                    viewModel.deleteArea(area.id);
                    return unit;
                }
                case 2: {
                    Unit unit = Unit.INSTANCE;
                    ((MutableState) this.state).setValue(null);
                    app.items.ItemsViewModel itemsViewModel = (app.items.ItemsViewModel) this.target;
                    app.database.ItemEntity item = (app.database.ItemEntity) this.argument;
                    // launch returns at once, so the delete runs later in the view model's scope,
                    // after the state has already been cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(itemsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.items.DeleteItem(itemsViewModel, item));
                    return unit;
                }
                case 3: {
                    Unit unit = Unit.INSTANCE;
                    app.database.AreaEntity area = (app.database.AreaEntity) this.argument;
                    ((MutableState) this.state).setValue(area.id);
                    ((MutableState) this.target).setValue(false);
                    return unit;
                }
                case 4: {
                    Unit unit = Unit.INSTANCE;
                    ((MutableState) this.state).setValue(null);
                    model.ItemGroup group = (model.ItemGroup) this.argument;
                    lists.ListViewModel listViewModel = (lists.ListViewModel) this.target;
                    // The task receives the group's id and the same view model, and it runs in
                    // that view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(listViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new lists.ListTaskLauncher(new lists.ListIdTask(listViewModel, group.id), listViewModel));
                    return unit;
                }
                default: {
                    Unit unit = Unit.INSTANCE;
                    ((certificates2.PinningTrustManager) this.target).delegate.checkServerTrusted((X509Certificate[]) this.argument, (String) this.state);
                    return unit;
                }
                // Case 0 comes after default in the source, but the switch dispatches by value, so
                // kind 0 still lands here.
                case 0: {
                    Unit unit = Unit.INSTANCE;
                    ((MutableState) this.state).setValue(null);
                    app.database.AreaEntity area = (app.database.AreaEntity) this.argument;
                    ScreenViewModel viewModel = (ScreenViewModel) this.target;
                    viewModel.deleteArea(area.id);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never runs. It only tells the
            // compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as CertificateException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
