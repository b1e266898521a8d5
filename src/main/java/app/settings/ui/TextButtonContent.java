/*
 * Supplies the label inside a TextButton, choosing the string by kind: save for kind 0, delete for
 * kind 1, and cancel for kind 2 and every other kind. ComposableSingletons wraps each shared
 * instance, and Compose calls it with the button's RowScope receiver, the Composer and the changed
 * flags. The receiver is checked for null before the skip test, so a null scope throws even when
 * the call would otherwise skip.
 */
package app.settings.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeBridges;
import dev.otherworld.shoppinglist.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements Function3 rather than Function2 because TextButton content runs with a RowScope
 * receiver, which arrives as the first argument.
 */
public final class TextButtonContent implements Function3 {
    /**
     * Created once when the class loads. Each instance holds only its kind, so it carries no
     * per-screen state and can be shared.
     */
    public static final TextButtonContent textButtonKind0 = new TextButtonContent(0);
    public static final TextButtonContent textButtonKind1 = new TextButtonContent(1);
    public static final TextButtonContent textButtonKind2 = new TextButtonContent(2);
    public static final TextButtonContent textButtonKind3 = new TextButtonContent(3);

    public TextButtonContent(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                RowScope scope1 = (RowScope) receiver;
                Composer composer1 = (Composer) composer;
                int changed1 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope1, "$this$TextButton");
                // The receiver adds its own bits to changed, so the skip test masks with 0x11, not
                // the 3 used by the lambdas without a receiver in ComposableScreenContent.
                if ((changed1 & 0x11) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.action_save, composer1, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope2 = (RowScope) receiver;
                Composer composer2 = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                // The check fails with a NullPointerException that names the receiver parameter if
                // the scope is null.
                Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((changed2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Reads the error color of the current color scheme and passes it as the
                    // text color. The other text branches pass 0L there.
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.action_delete, composer2, 0), null, ComposeBridges.error(composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope scope3 = (RowScope) receiver;
                Composer composer3 = (Composer) composer;
                int changed3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                if ((changed3 & 0x11) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.action_cancel, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 3 and by any kind other than 0 to 2.
            default: {
                RowScope scope4 = (RowScope) receiver;
                Composer composer4 = (Composer) composer;
                int changed4 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(scope4, "$this$TextButton");
                if ((changed4 & 0x11) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.action_cancel, composer4, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Read only by invoke. The shared instances differ only in this value.
     */
    public final int kind;
}
