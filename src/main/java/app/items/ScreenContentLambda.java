package app.items;

import F.V0_2;
import F.r3_2;
import screens.ListScreen;

/**
 * Each constant picks one branch of h by its kind. Kinds 0 and 5 go to V0_2.a and the rest to
 * r3_2.b. Any kind of 10 or more, not just the 10 used below, falls into the default branch.
 */
public final class ScreenContentLambda implements V2.e_2 {
    public static final ScreenContentLambda ICON_2131492886 = new ScreenContentLambda(0);
    public static final ScreenContentLambda TEXT_2131492916 = new ScreenContentLambda(1);
    public static final ScreenContentLambda TEXT_2131492934 = new ScreenContentLambda(2);
    public static final ScreenContentLambda TEXT_2131492936 = new ScreenContentLambda(3);
    public static final ScreenContentLambda TEXT_2131492943 = new ScreenContentLambda(4);
    public static final ScreenContentLambda ICON_2131492890 = new ScreenContentLambda(5);
    public static final ScreenContentLambda TEXT_2131493026 = new ScreenContentLambda(6);
    public static final ScreenContentLambda TEXT_2131493024 = new ScreenContentLambda(7);
    public static final ScreenContentLambda TEXT_2131493027 = new ScreenContentLambda(8);
    public static final ScreenContentLambda TEXT_2131493028 = new ScreenContentLambda(9);
    public static final ScreenContentLambda TEXT_2131493021 = new ScreenContentLambda(10);
    public final int kind;

    public ScreenContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // The same unit value is returned by every branch, whether the content is drawn or not.
        J2.F_2 unit = J2.F_2.a;
        switch (this.kind) {
            case 0: {
                I.p_2 composer = (I.p_2) composerArg;
                // Draws unless the low two bits of changedArg equal 2 and composer.x() is true.
                // Then only composer.L() runs. For example, 2 and 6 (6 & 3 = 2) reach the x()
                // check, while 0, 1 and 3 always draw.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    // Kind 0 takes its first argument from ListScreen.listIcon(). Kind 5 below
                    // uses D1.w_2.O() instead. Otherwise the two calls match.
                    V0_2.a(ListScreen.listIcon(), D1.w_2.e0(2131492886, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 1: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    // The text cases differ only in the int passed to D1.w_2.e0. The trailing
                    // 131070 and the run of null and zero arguments are the same in each.
                    r3_2.b(D1.w_2.e0(2131492916, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 2: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    r3_2.b(D1.w_2.e0(2131492934, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 3: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    r3_2.b(D1.w_2.e0(2131492936, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 4: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    r3_2.b(D1.w_2.e0(2131492943, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 5: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    V0_2.a(D1.w_2.O(), D1.w_2.e0(2131492890, composer), null, 0L, composer, 0, 12);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 6: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    r3_2.b(D1.w_2.e0(2131493026, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 7: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    r3_2.b(D1.w_2.e0(2131493024, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 8: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    r3_2.b(D1.w_2.e0(2131493027, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            case 9: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    r3_2.b(D1.w_2.e0(2131493028, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
            // Reached for kind 10 and for any other value not listed above.
            default: {
                I.p_2 composer = (I.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.x()) {
                    r3_2.b(D1.w_2.e0(2131493021, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return unit;
            }
        }
    }
}
