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
    public final int mode;
    public final NavHostController config;
    public final NavGraph argsHolder;
    public final Modifier resources;
    public final Alignment resourceKey;
    public final Lambda content;
    public final Lambda onClick;
    public final Lambda onLongClick;
    public final Lambda trailing;
    public final int flags;

    public WrapperLambda(NavHostController config, NavGraph argsHolder, Modifier resources, Alignment resourceKey,
            Function1 content, Function1 onClick, Function1 onLongClick, Function1 trailing, int flags, int mode) {
        super(2);
        this.mode      = mode;
        this.config    = config;
        this.argsHolder = argsHolder;
        this.resources = resources;
        this.resourceKey = resourceKey;
        // Every mode stores the same fields in the same way. Mode only picks the branch in h, and
        // mode 0 falls to default here.
        switch (mode) {
            case 1:
                this.content   = (Lambda) content;
                this.onClick   = (Lambda) onClick;
                this.onLongClick = (Lambda) onLongClick;
                this.trailing  = (Lambda) trailing;
                this.flags     = flags;
                break;
            case 2:
                this.content   = (Lambda) content;
                this.onClick   = (Lambda) onClick;
                this.onLongClick = (Lambda) onLongClick;
                this.trailing  = (Lambda) trailing;
                this.flags     = flags;
                break;
            default:
                this.content   = (Lambda) content;
                this.onClick   = (Lambda) onClick;
                this.onLongClick = (Lambda) onLongClick;
                this.trailing  = (Lambda) trailing;
                this.flags     = flags;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The lowest bit of flags is always set before it reaches RecomposeScopeImplKt.updateChangedFlags.
                int lifecycleState = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Lambda trailing = this.trailing;
                // Despite the local names, the call receives content, onClick, onLongClick and
                // trailing, in that order.
                Lambda composerScope = this.content;
                Lambda flagsStack = this.onClick;
                Lambda stackDepth = this.onLongClick;
                // All three branches make this identical call.
                NavHostKt.NavHost(this.config, this.argsHolder, this.resources,
                    this.resourceKey, (Function1) composerScope, (Function1) flagsStack, (Function1) stackDepth, (Function1) trailing, null,
                    composer, lifecycleState, 256);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int lifecycleState = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Lambda trailing = this.trailing;
                Lambda composerScope = this.content;
                Lambda flagsStack = this.onClick;
                Lambda stackDepth = this.onLongClick;
                NavHostKt.NavHost(this.config, this.argsHolder, this.resources,
                    this.resourceKey, (Function1) composerScope, (Function1) flagsStack, (Function1) stackDepth, (Function1) trailing, null,
                    composer, lifecycleState, 256);
                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int lifecycleState = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Lambda trailing = this.trailing;
                Lambda composerScope = this.content;
                Lambda flagsStack = this.onClick;
                Lambda stackDepth = this.onLongClick;
                NavHostKt.NavHost(this.config, this.argsHolder, this.resources,
                    this.resourceKey, (Function1) composerScope, (Function1) flagsStack, (Function1) stackDepth, (Function1) trailing, null,
                    composer, lifecycleState, 256);
                return Unit.INSTANCE;
            }
        }
    }
}
