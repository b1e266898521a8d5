/*
 * Calls ScreenContent.AreaDialog again with the title, area, callbacks and changed flags captured
 * from an earlier call, so it can act as that dialog's restart block for Compose. Before the call,
 * the stored flags are ORed with 1 and passed through updateChangedFlags.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableWrapper implements Function2 {
    public final String title;
    public final app.database.AreaEntity area;
    public final Function3 onSubmit;
    public final Function0 onDelete;
    public final Function0 onDismiss;
    public final int changed;

    public ComposableWrapper(String title, app.database.AreaEntity area, Function3 onSubmit, Function0 onDelete, Function0 onDismiss, int changed) {
        this.title = title;
        this.area = area;
        this.onSubmit = onSubmit;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Composer composer1 = (Composer) composer;
        ((Integer) integer).getClass();
        ScreenContent.AreaDialog(this.title, this.area, this.onSubmit, this.onDelete, this.onDismiss, composer1, RecomposeScopeImplKt.updateChangedFlags(1 | changed));
        return Unit.INSTANCE;
    }
}
