/*
 * Captures the arguments of a NavHost call and replays that call whenever it is invoked with a
 * Composer. The second argument is unboxed as a Number and otherwise ignored. The only value
 * computed at call time is the changed mask, built from the stored flags. The three mode branches
 * run identical code in both the constructor and invoke, so mode changes nothing the shown code
 * does.
 */
package app.sync;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;


/**
 * Two-argument function (arity 2) that forwards its captured values and the composer to NavHost.
 */
public final class WrapperLambda extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke; 0, 1 and any other value all lead to the same NavHost call.
     */
    public final int mode;
    /**
     * Forwarded unchanged, together with the graph, modifier and alignment, as the first four
     * NavHost arguments.
     */
    public final NavHostController navController;
    public final NavGraph graph;
    public final Modifier modifier;
    public final Alignment contentAlignment;
    /**
     * The four transition functions are stored as given and passed on in the same order; none of
     * them is called here.
     */
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    /**
     * The changed-flags value captured at construction and reused on every invoke, so every call
     * starts from the same mask.
     */
    public final int flags;

    public WrapperLambda(NavHostController navController, NavGraph graph, Modifier modifier, Alignment contentAlignment,
            Function1 enterTransition, Function1 exitTransition, Function1 popEnterTransition, Function1 popExitTransition, int flags, int mode) {
        super(2);
        this.mode      = mode;
        this.navController = navController;
        this.graph = graph;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        // Every mode stores the same fields in the same way. Mode only picks the branch in invoke, and
        // mode 0 falls to default here.
        switch (mode) {
            case 1:
                this.enterTransition = enterTransition;
                this.exitTransition = exitTransition;
                this.popEnterTransition = popEnterTransition;
                this.popExitTransition = popExitTransition;
                this.flags     = flags;
                break;
            case 2:
                this.enterTransition = enterTransition;
                this.exitTransition = exitTransition;
                this.popEnterTransition = popEnterTransition;
                this.popExitTransition = popExitTransition;
                this.flags     = flags;
                break;
            default:
                this.enterTransition = enterTransition;
                this.exitTransition = exitTransition;
                this.popEnterTransition = popEnterTransition;
                this.popExitTransition = popExitTransition;
                this.flags     = flags;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                // The casts run first: a first argument that is not a Composer, or a second that
                // is not a Number, throws ClassCastException before NavHost is reached.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The lowest bit of flags is always set before it reaches RecomposeScopeImplKt.updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // null fills the parameter after popExitTransition, and 256 is passed unchanged as
                // the final mask, right after the composer and the computed changed value.
                NavHostKt.NavHost(this.navController, this.graph, this.modifier,
                    this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, null,
                    composer, changed, 256);
                return Unit.INSTANCE;
            }

            case 1: {
                // Same steps as mode 0, kept as a separate branch.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NavHostKt.NavHost(this.navController, this.graph, this.modifier,
                    this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, null,
                    composer, changed, 256);
                return Unit.INSTANCE;
            }

            default: {
                // Reached by every mode other than 0 and 1, with the same call as the branches
                // above.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                NavHostKt.NavHost(this.navController, this.graph, this.modifier,
                    this.contentAlignment, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, null,
                    composer, changed, 256);
                return Unit.INSTANCE;
            }
        }
    }
}
