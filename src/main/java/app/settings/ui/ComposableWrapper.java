package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    public final String title;
    public final app.database.AreaEntity colors;
    public final Function3 onClick;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final int changed;

    public ComposableWrapper(String title, app.database.AreaEntity colors, Function3 onClick, Function0 onDismiss, Function0 onConfirm, int changed) {
        this.title = title;
        this.colors = colors;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).getClass();
        // Bit 0 is set on the stored changed flags before they are updated and passed on; the
        // incoming integer plays no part.
        ScreenContent.ContentSection(this.title, this.colors, this.onClick, this.onDismiss, this.onConfirm, composer1, RecomposeScopeImplKt.updateChangedFlags(1 | changed));
        return Unit.INSTANCE;
    }
}
