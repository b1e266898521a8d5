/*
 * Renders one fixed piece of screen content as a two-argument composable that takes a Composer and
 * a changed-flags number, with kind choosing what is drawn. The eleven constants cover the back
 * and more-options icons, the edit dialog's title and field labels, and the menu item texts. Every
 * branch has the same shape: cast the composer, test the low two flag bits together with
 * composer.getSkipping(), then either draw through ComposeBridges with text from
 * StringResources_androidKt.stringResource or call composer.skipToGroupEnd(). Apart from kind,
 * which the constructor fixes, no state carries between calls.
 */
package app.items;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeBridges;
import dev.otherworld.shoppinglist.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.ListScreen;

/**
 * Each constant picks one branch of invoke by its kind. Kinds 0 and 5 go to ComposeBridges.Icon and the rest to
 * ComposeBridges.Text. Any kind of 10 or more, not just the 10 used below, falls into the default branch.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Kinds 0 to 10 each appear in exactly one constant here, and these eleven are the only
     * instances built in this file. LambdaConstants wraps each of them in a ComposableLambda.
     */
    public static final ScreenContentLambda BACK_ICON = new ScreenContentLambda(0);
    public static final ScreenContentLambda EDIT_ITEM_TITLE_TEXT = new ScreenContentLambda(1);
    public static final ScreenContentLambda NAME_LABEL_TEXT = new ScreenContentLambda(2);
    public static final ScreenContentLambda QUANTITY_LABEL_TEXT = new ScreenContentLambda(3);
    public static final ScreenContentLambda AREA_LABEL_TEXT = new ScreenContentLambda(4);
    public static final ScreenContentLambda MORE_OPTIONS_ICON = new ScreenContentLambda(5);
    public static final ScreenContentLambda MENU_REFRESH_TEXT = new ScreenContentLambda(6);
    public static final ScreenContentLambda MENU_MANAGE_AREAS_TEXT = new ScreenContentLambda(7);
    public static final ScreenContentLambda MENU_REORDER_AREAS_TEXT = new ScreenContentLambda(8);
    public static final ScreenContentLambda MENU_UNCHECK_ALL_TEXT = new ScreenContentLambda(9);
    public static final ScreenContentLambda MENU_CLEAR_CHECKED_TEXT = new ScreenContentLambda(10);
    /**
     * Fixed at construction and read on every invoke to pick a branch, so one instance always
     * renders the same content.
     */
    public final int kind;

    /**
     * The constructor is public and does no range check. new ScreenContentLambda(-1), for example,
     * also lands in the default branch.
     */
    public ScreenContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch returns this same Unit, whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Each branch casts the composer before the flag test. A non-Composer argument
                // therefore throws ClassCastException even in a call that would have skipped.
                Composer composer = (Composer) composerArg;
                // Draws unless the low two bits of changedArg equal 2 and composer.getSkipping() is true.
                // Then only composer.skipToGroupEnd() runs. For example, 2 and 6 (6 & 3 = 2) reach the getSkipping()
                // check, while 0, 1 and 3 always draw.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Kind 0 takes its first argument from ListScreen.backIcon(). Kind 5 below
                    // uses the MoreVert icon instead. Otherwise the two calls match.
                    ComposeBridges.Icon(ListScreen.backIcon(), StringResources_androidKt.stringResource(R.string.cd_back, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    // Skipping leaves the content composed earlier in place, and nothing is drawn
                    // or looked up on this path.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                // The flags are read through Number, so any boxed numeric value is accepted. A
                // null flags argument throws NullPointerException before the composer is
                // consulted.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The text cases differ only in the id passed to StringResources_androidKt.stringResource. The trailing
                    // 131070 and the run of null and zero arguments are the same in each.
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.dialog_edit_item, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 1 to 4 are the edit-item dialog texts: kind 1 is the title, and kinds 2 to 4
            // are the labels for name, quantity and shop area.
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The string is looked up through the composer on each draw, so this object
                    // never stores it.
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.label_name, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.label_quantity, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.label_shop_area, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Like kind 0, kind 5 passes the looked-up string as the second argument, followed by
            // the same null, 0L, composer, 0 and 12.
            case 5: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridges.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_more_options, composer, 0), null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 6 to 10 are the menu texts in the order refresh, manage areas, reorder areas,
            // uncheck all and clear checked. This matches the menu fields of LambdaConstants.
            case 6: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.menu_refresh, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.menu_manage_areas, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.menu_reorder_areas, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.menu_uncheck_all, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by kind 10 and by every kind not listed above, so an out-of-range kind shows
            // the clear-checked text rather than failing.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.menu_clear_checked, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
