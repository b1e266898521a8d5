package app.settings.ui;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.ViewModelKt;

import java.security.cert.X509Certificate;
import java.util.List;

/**
 * Action chosen by kind. Kinds 0, 1 and 4 reset state and launch a delete or update coroutine, 2
 * deletes an item, and 3 records an area id. Every other kind passes a certificate chain to the
 * delegate's checkServerTrusted.
 */
public final class TrustCheckAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object state;

    public TrustCheckAction(Object target, Object argument, Object state, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.state = state;
    }

    /**
     * Always builds kind 3. The second parameter goes into state and the third into target, so
     * case 3 writes the area id into mutableState1 and false into mutableState.
     */
    public TrustCheckAction(app.database.AreaEntity area, MutableState mutableState1, MutableState mutableState) {
        this.kind = 3;
        this.argument = area;
        this.state = mutableState1;
        this.target = mutableState;
    }

    @Override
    public final Object invoke() {
        // Any Throwable from a branch is rethrown unchanged rather than wrapped. This includes
        // checked exceptions from the certificate check.
        try {
            switch (kind) {
                case 1: {
                    Unit unit = Unit.INSTANCE;
                    List colorList = ScreenContent.palette;
                    ((MutableState) this.state).setValue(false);
                    app.database.AreaEntity element1 = (app.database.AreaEntity) this.argument;
                    ScreenViewModel viewModel1 = (ScreenViewModel) this.target;
                    viewModel1.deleteArea(element1.id);
                    return unit;
                }
                case 2: {
                    Unit unit = Unit.INSTANCE;
                    ((MutableState) this.state).setValue(null);
                    app.items.ItemsViewModel viewModel2 = (app.items.ItemsViewModel) this.target;
                    app.database.ItemEntity area1 = (app.database.ItemEntity) this.argument;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new app.items.DeleteItem(viewModel2, area1));
                    return unit;
                }
                case 3: {
                    Unit unit = Unit.INSTANCE;
                    app.database.AreaEntity area2 = (app.database.AreaEntity) this.argument;
                    ((MutableState) this.state).setValue(area2.id);
                    ((MutableState) this.target).setValue(false);
                    return unit;
                }
                case 4: {
                    Unit unit = Unit.INSTANCE;
                    ((MutableState) this.state).setValue(null);
                    model.ItemGroup area5 = (model.ItemGroup) this.argument;
                    lists.ListViewModel viewModel5 = (lists.ListViewModel) this.target;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new lists.ListTaskLauncher(new lists.ListIdTask(viewModel5, area5.id), viewModel5));
                    return unit;
                }
                // argument must be the X509Certificate array and state the auth type string. A
                // failed check throws out of invoke; a passing one returns Unit.
                default: {
                    Unit unit = Unit.INSTANCE;
                    ((certificates2.PinningTrustManager) this.target).delegate.checkServerTrusted((X509Certificate[]) this.argument, (String) this.state);
                    return unit;
                }
                // Placing this case after default changes nothing; Java still matches kind 0 here.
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
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as CertificateException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
