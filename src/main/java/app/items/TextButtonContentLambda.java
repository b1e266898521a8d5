/*
 * Supplies the content of three text buttons as three-argument composables that take a RowScope, a
 * Composer and a changed-flags number. Kind 0 is cancel, kind 1 is save, and any other kind is
 * delete. Each branch checks the scope, tests the flags against the composer's skipping state, and
 * then either draws text from a string resource through ComposeBridges.Text or skips to the group
 * end. Only the delete text takes a color, read from the current Material 3 color scheme.
 */
package app.items;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeBridges;
import dev.otherworld.shoppinglist.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


public final class TextButtonContentLambda implements Function3 {
    /**
     * The constants are declared cancel, save and delete to match kinds 0, 1 and 2, and
     * LambdaConstants wraps each in a ComposableLambda.
     */
    public static final TextButtonContentLambda CANCEL_TEXT = new TextButtonContentLambda(0);
    public static final TextButtonContentLambda SAVE_TEXT = new TextButtonContentLambda(1);
    public static final TextButtonContentLambda DELETE_TEXT = new TextButtonContentLambda(2);
    /**
     * Any kind other than 0 or 1, negative ones included, renders the delete text.
     */
    public final int kind;

    public TextButtonContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // The casts come before the scope check, so a wrong argument type fails with
                // ClassCastException and a null scope fails in checkNotNullParameter.
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Unlike ScreenContentLambda, which tests the flags against mask 3, these branches
                // test them against mask 17.
                int changed = ((Number) changedArg).intValue();
                // The scope is passed to Intrinsics.checkNotNullParameter under the receiver name before anything is
                // drawn.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Mask 17 keeps bits 0 and 4. Drawing is skipped only when bit 4 is set, bit 0 is
                // clear and composer.getSkipping() is true. For example, 16 and 48 (48 & 17 = 16) reach the
                // getSkipping() check, while 17 and 0 always draw.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.action_cancel, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    // Skipping leaves the earlier text in place, and no string is looked up.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.action_save, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The color scheme is read with composer.consume only on the drawing path, so
                // skipped calls never read it.
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Passes error color of the value from composer.consume(ColorSchemeKt.getLocalColorScheme()) as the third argument.
                    // The trailing mask is 131066, which is 131070 minus 4, unlike the plain
                    // cases.
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.action_delete, composer, 0), null, ComposeBridges.error(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
