package app.sync;

import o1.D;

/**
 * Two-argument function (arity 2) that forwards its captured values and the composer to D1.w_2.h.
 */
public final class WrapperLambda extends W2.p_2 implements V2.e_2 {
    public final int mode;
    public final D config;
    public final o1.A_2 argsHolder;
    public final U.p_2 resources;
    public final U.h_2 resourceKey;
    public final W2.p_2 content;
    public final W2.p_2 onClick;
    public final W2.p_2 onLongClick;
    public final W2.p_2 trailing;
    public final int flags;

    public WrapperLambda(D config, o1.A_2 argsHolder, U.p_2 resources, U.h_2 resourceKey,
            V2.c_2 content, V2.c_2 onClick, V2.c_2 onLongClick, V2.c_2 trailing, int flags, int mode) {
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
                this.content   = (W2.p_2) content;
                this.onClick   = (W2.p_2) onClick;
                this.onLongClick = (W2.p_2) onLongClick;
                this.trailing  = (W2.p_2) trailing;
                this.flags     = flags;
                break;
            case 2:
                this.content   = (W2.p_2) content;
                this.onClick   = (W2.p_2) onClick;
                this.onLongClick = (W2.p_2) onLongClick;
                this.trailing  = (W2.p_2) trailing;
                this.flags     = flags;
                break;
            default:
                this.content   = (W2.p_2) content;
                this.onClick   = (W2.p_2) onClick;
                this.onLongClick = (W2.p_2) onLongClick;
                this.trailing  = (W2.p_2) trailing;
                this.flags     = flags;
                break;
        }
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                I.p_2 composer = (I.p_2) obj;
                ((Number) obj2).intValue();
                // The lowest bit of flags is always set before it reaches I.d_2.T.
                int lifecycleState = I.d_2.T(this.flags | 1);
                W2.p_2 trailing = this.trailing;
                // Despite the local names, the call receives content, onClick, onLongClick and
                // trailing, in that order.
                W2.p_2 composerScope = this.content;
                W2.p_2 flagsStack = this.onClick;
                W2.p_2 stackDepth = this.onLongClick;
                // All three branches make this identical call.
                D1.w_2.h(this.config, this.argsHolder, this.resources,
                    this.resourceKey, (V2.c_2) composerScope, (V2.c_2) flagsStack, (V2.c_2) stackDepth, (V2.c_2) trailing,
                    composer, lifecycleState);
                return J2.F_2.a;
            }

            case 1: {
                I.p_2 composer = (I.p_2) obj;
                ((Number) obj2).intValue();
                int lifecycleState = I.d_2.T(this.flags | 1);
                W2.p_2 trailing = this.trailing;
                W2.p_2 composerScope = this.content;
                W2.p_2 flagsStack = this.onClick;
                W2.p_2 stackDepth = this.onLongClick;
                D1.w_2.h(this.config, this.argsHolder, this.resources,
                    this.resourceKey, (V2.c_2) composerScope, (V2.c_2) flagsStack, (V2.c_2) stackDepth, (V2.c_2) trailing,
                    composer, lifecycleState);
                return J2.F_2.a;
            }

            default: {
                I.p_2 composer = (I.p_2) obj;
                ((Number) obj2).intValue();
                int lifecycleState = I.d_2.T(this.flags | 1);
                W2.p_2 trailing = this.trailing;
                W2.p_2 composerScope = this.content;
                W2.p_2 flagsStack = this.onClick;
                W2.p_2 stackDepth = this.onLongClick;
                D1.w_2.h(this.config, this.argsHolder, this.resources,
                    this.resourceKey, (V2.c_2) composerScope, (V2.c_2) flagsStack, (V2.c_2) stackDepth, (V2.c_2) trailing,
                    composer, lifecycleState);
                return J2.F_2.a;
            }
        }
    }
}
