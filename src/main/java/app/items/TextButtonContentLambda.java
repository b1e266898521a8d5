package app.items;

import F.h0_2;
import F.j0_2;
import F.r3_2;

/**
 * Kinds 0 and 1 draw plain text. Every other kind, including 2, draws text with an explicit third
 * argument.
 */
public final class TextButtonContentLambda implements V2.f_2 {
    public static final TextButtonContentLambda TEXT_2131492867 = new TextButtonContentLambda(0);
    public static final TextButtonContentLambda TEXT_2131492871 = new TextButtonContentLambda(1);
    public static final TextButtonContentLambda COLORED_TEXT_2131492869 = new TextButtonContentLambda(2);
    public final int kind;

    public TextButtonContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                r.e0_2 rowScope = (r.e0_2) scopeArg;
                I.p_2 composer = (I.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The scope is passed to W2.o_2.f under the receiver name before anything is
                // drawn.
                W2.o_2.f(rowScope, "$this$TextButton");
                // Mask 17 keeps bits 0 and 4. Drawing is skipped only when bit 4 is set, bit 0 is
                // clear and composer.x() is true. For example, 16 and 48 (48 & 17 = 16) reach the
                // x() check, while 17 and 0 always draw.
                if ((intValue & 17) != 16 || !composer.x()) {
                    r3_2.b(D1.w_2.e0(2131492867, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return J2.F_2.a;
            }
            case 1: {
                r.e0_2 rowScope = (r.e0_2) scopeArg;
                I.p_2 composer = (I.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                W2.o_2.f(rowScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.x()) {
                    r3_2.b(D1.w_2.e0(2131492871, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                } else {
                    composer.L();
                }
                return J2.F_2.a;
            }
            default: {
                r.e0_2 rowScope = (r.e0_2) scopeArg;
                I.p_2 composer = (I.p_2) composerArg;
                int intValue = ((Number) changedArg).intValue();
                W2.o_2.f(rowScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.x()) {
                    // Passes field w of the value from composer.k(j0_2.a) as the third argument.
                    // The trailing mask is 131066, which is 131070 minus 4, unlike the plain
                    // cases.
                    r3_2.b(D1.w_2.e0(2131492869, composer), null, ((h0_2) composer.k(j0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                } else {
                    composer.L();
                }
                return J2.F_2.a;
            }
        }
    }
}
