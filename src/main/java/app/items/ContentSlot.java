package app.items;

import F.h0_2;
import F.j0_2;
import F.s1_2;

import I.W0_2;

import model.Item;

/**
 * Draws a checkbox for one item, with its checked flag and colors taken from the current color
 * scheme.
 */
public final class ContentSlot implements V2.e_2 {

    public final Item content;

    public final V2.a_2 onDismiss;

    public final boolean showHeader;

    public ContentSlot(Item content, V2.a_2 onDismiss, boolean showHeader) {
        this.content = content;
        this.onDismiss = onDismiss;
        this.showHeader = showHeader;
    }

    @Override
    public final Object h(Object o, Object o1) {
        I.p_2 composer = (I.p_2) o;
        // With bits 0-1 of the flags equal to 2 and composer.x() true, the else branch is skipped
        // and nothing is drawn on this pass.
        if ((((Number) o1).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            boolean checked = content.checked;
            composer.Q(-923373440);
            V2.a_2 onDismiss = this.onDismiss;
            boolean changed = composer.f(onDismiss);
            Object remembered = composer.G();
            // The adapter is rebuilt only when onDismiss changed or the value read back is the
            // empty marker, so the same instance is reused between passes.
            if (changed || remembered == I.l_2.a) {
                remembered = new CallbackAdapter(onDismiss, 1);
                composer.a0(remembered);
            }
            V2.c_2 onCheckedChange = (V2.c_2) remembered;
            composer.p(false);
            W0_2 colorSchemeLocal = j0_2.a;
            long primaryColor = ((h0_2) composer.k(colorSchemeLocal)).a;
            long borderColor = ((h0_2) composer.k(colorSchemeLocal)).s;
            long markColor = b0.v_2.h;
            F.S_2 defaults = s1_2.k((h0_2) composer.k(colorSchemeLocal));
            long clearColor = b0.v_2.g;
            // 16L marks an unspecified color, which falls back to the defaults
            long checkedCheckmark = markColor != 16L ? markColor : defaults.a;
            long uncheckedCheckmark = clearColor != 16L ? clearColor : defaults.b;
            long checkedBox = primaryColor != 16L ? primaryColor : defaults.c;
            long uncheckedBox = clearColor != 16L ? clearColor : defaults.d;
            // Every disabled color follows markColor; when markColor is 16L, disabledCheckedBox
            // takes defaults.e, and so on for each one.
            long disabledCheckedBox = markColor != 16L ? markColor : defaults.e;
            long disabledUncheckedBox = clearColor != 16L ? clearColor : defaults.f;
            long disabledIndeterminateBox = markColor != 16L ? markColor : defaults.g;
            long checkedBorder = primaryColor != 16L ? primaryColor : defaults.h;
            long uncheckedBorder = borderColor != 16L ? borderColor : defaults.i;
            long disabledBorder = markColor != 16L ? markColor : defaults.j;
            long disabledUncheckedBorder = markColor != 16L ? markColor : defaults.k;
            long disabledIndeterminateBorder = markColor != 16L ? markColor : defaults.l;
            F.S_2 colors = new F.S_2(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox,
                    disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder,
                    uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder);
            // Toggling the box calls the adapter built from onDismiss, and showHeader is passed
            // through unchanged.
            F.Y_2.a(checked, onCheckedChange, null, this.showHeader, colors, composer, 0);
        }
        return J2.F_2.a;
    }
}
