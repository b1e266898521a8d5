/*
 * Draws one fixed piece of screen content, a text or an icon, chosen by kind. Each of the ten
 * shared instances, one per kind from 0 to 9, is built once when the class loads, and
 * ComposableSingletons wraps it as a composable lambda. Compose then calls invoke with the current
 * Composer and a changed bitmask. Every branch first checks whether it may skip. Otherwise it
 * reads a string resource through the composer and passes it to ComposeBridges.Text or
 * ComposeBridges.Icon, except kind 8, which draws nothing.
 */
package app.settings.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeBridges;
import dev.otherworld.shoppinglist.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so that one instance can serve as content taking a Composer and its changed
 * flags. The kind field is its only state and decides the branch.
 */
public final class ComposableScreenContent implements Function2 {
    /**
     * Each instance holds only its kind, so every composition that uses it can share the same
     * object.
     */
    public static final ComposableScreenContent screenKind0 = new ComposableScreenContent(0);
    public static final ComposableScreenContent screenKind1 = new ComposableScreenContent(1);
    public static final ComposableScreenContent screenKind2 = new ComposableScreenContent(2);
    public static final ComposableScreenContent screenKind3 = new ComposableScreenContent(3);
    public static final ComposableScreenContent screenKind4 = new ComposableScreenContent(4);
    public static final ComposableScreenContent screenKind5 = new ComposableScreenContent(5);
    public static final ComposableScreenContent screenKind6 = new ComposableScreenContent(6);
    public static final ComposableScreenContent screenKind7 = new ComposableScreenContent(7);
    public static final ComposableScreenContent screenKind8 = new ComposableScreenContent(8);
    public static final ComposableScreenContent screenKind9 = new ComposableScreenContent(9);

    /**
     * kind is not range-checked: 9 and any value outside 0 to 8 both take the default branch,
     * which draws the copy-areas dialog text.
     */
    public ComposableScreenContent(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer composer1 = (Composer) composer;
                int changed1 = ((Number) changed).intValue();
                // These lambdas take no parameters of their own. When the low two bits of changed
                // read 2 and the composer reports that it is skipping, skipToGroupEnd keeps the
                // earlier output and the resource is not read again.
                if ((changed1 & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // Kinds 1, 2, 5, 6 and 9 pass zeros and 131070 in the trailing arguments, but
                    // this call passes different values there, so the title gets other text
                    // options than the plain labels.
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.areas_title, composer1, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer1, 0, 3120, 120830);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Uses the same argument pattern as kinds 2, 5, 6 and 9, and only the string
                    // resource differs.
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.label_name, composer2, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer3 = (Composer) composer;
                int changed3 = ((Number) changed).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.label_keywords, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer4 = (Composer) composer;
                int changed4 = ((Number) changed).intValue();
                if ((changed4 & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The back arrow comes from the auto-mirrored set, which flips in
                    // right-to-left layouts. It carries a content description that accessibility
                    // services can read.
                    ComposeBridges.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_back, composer4, 0), null, 0L, composer4, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer5 = (Composer) composer;
                int changed5 = ((Number) changed).intValue();
                if ((changed5 & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The overflow icon comes from the regular filled set and has its own content
                    // description.
                    ComposeBridges.Icon(MoreVertKt.getMoreVert(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.cd_more_options, composer5, 0), null, 0L, composer5, 0, 12);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer6 = (Composer) composer;
                int changed6 = ((Number) changed).intValue();
                if ((changed6 & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.menu_copy_areas, composer6, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer7 = (Composer) composer;
                int changed7 = ((Number) changed).intValue();
                if ((changed7 & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.fab_add_area, composer7, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer8 = (Composer) composer;
                int changed8 = ((Number) changed).intValue();
                if ((changed8 & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // Unlike the back and overflow icons, the add icon passes a null content
                    // description, so the icon by itself gives accessibility services no label.
                    ComposeBridges.Icon(AddKt.getAdd(Icons.Filled.INSTANCE), null, null, 0L, composer8, 48, 12);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer9 = (Composer) composer;
                int changed9 = ((Number) changed).intValue();
                // Kind 8 emits nothing in either branch, so emptyContent, which is built from it,
                // fills a slot without showing any UI.
                if ((changed9 & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 9 and by any kind outside 0 to 8.
            default: {
                Composer composer10 = (Composer) composer;
                int changed10 = ((Number) changed).intValue();
                if ((changed10 & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    ComposeBridges.Text(StringResources_androidKt.stringResource(R.string.dialog_copy_areas, composer10, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Set once in the constructor and read only by the switch in invoke.
     */
    public final int kind;
}
