package app.settings.ui;

import F.s1_2;
import F.x3_2;
import F.y3_2;

import dialogs.DialogTexts;
import dialogs.PromptTexts;

import lists.ListComposables;

import sharing.SharingComposables;

// Composable lambdas that show an icon button, a text button or a top app bar, chosen by kind
public final class ContentLambda implements V2.e_2 {
    /**
     * Selects the branch in h: 0, 5 and 6 draw an icon button through s1_2.f, 1 to 4 a text button
     * through s1_2.j, and any other value the top app bar.
     */
    public final int kind;
    /**
     * Action passed as the first argument to every button. The bar branch passes it on to its kind
     * 6 navigation icon.
     */
    public final V2.a_2 content;

    public ContentLambda(V2.a_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * obj must be the I.p_2 composer and obj2 a Number of flags, or the casts throw
     * ClassCastException. Every branch returns J2.F_2.a.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        J2.F_2 unit = J2.F_2.a;
        switch (this.kind) {
            case 0:
                I.p_2 $this$content = (I.p_2) obj;
                // When the low two bits of the flags equal 2 and x() is true, only L() runs and
                // nothing is drawn this pass. Every branch repeats this check before drawing.
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content.x()) {
                    $this$content.L();
                    return unit;
                }
                Q.a_2 lambda = ComposableSingletons.lambda1;
                s1_2.f(content, null, false, null, lambda, $this$content, 196608);
                return unit;
            case 1:
                I.p_2 $this$content2 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content2.x()) {
                    $this$content2.L();
                    return unit;
                }
                Q.a_2 lambda2 = DialogTexts.primaryButtonText;
                // Cases 1 to 4 differ only in the label lambda. The two trailing numbers are the
                // same in all four.
                s1_2.j(content, null, false, null, null, null, lambda2, $this$content2, 805306368, 510);
                return unit;
            case 2:
                I.p_2 $this$content3 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content3.x()) {
                    $this$content3.L();
                    return unit;
                }
                Q.a_2 lambda3 = DialogTexts.secondaryButtonText;
                s1_2.j(content, null, false, null, null, null, lambda3, $this$content3, 805306368, 510);
                return unit;
            case 3:
                I.p_2 $this$content4 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content4.x()) {
                    $this$content4.L();
                    return unit;
                }
                Q.a_2 lambda4 = PromptTexts.secondaryButtonText;
                s1_2.j(content, null, false, null, null, null, lambda4, $this$content4, 805306368, 510);
                return unit;
            case 4:
                I.p_2 $this$content5 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content5.x()) {
                    $this$content5.L();
                    return unit;
                }
                Q.a_2 lambda5 = PromptTexts.primaryButtonText;
                s1_2.j(content, null, false, null, null, null, lambda5, $this$content5, 805306368, 510);
                return unit;
            case 5:
                I.p_2 $this$content6 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content6.x()) {
                    $this$content6.L();
                    return unit;
                }
                Q.a_2 lambda6 = SharingComposables.iconContent;
                s1_2.f(content, null, false, null, lambda6, $this$content6, 196608);
                return unit;
            case 6:
                I.p_2 $this$content7 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content7.x()) {
                    $this$content7.L();
                    return unit;
                }
                Q.a_2 lambda7 = ListComposables.navigationIconContent;
                s1_2.f(content, null, false, null, lambda7, $this$content7, 196608);
                return unit;
            // Any kind outside 0 to 6 lands here, so an unknown kind draws the whole bar instead
            // of failing.
            default:
                I.p_2 $this$content8 = (I.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content8.x()) {
                    $this$content8.L();
                    return unit;
                }
                float unused = y3_2.a;
                x3_2 colors = y3_2.a(b0.v_2.g, $this$content8);
                // The navigation icon is a new kind 6 instance over the same content, so it runs
                // the same action as this lambda's buttons.
                F.y_2.b(ListComposables.titleContent, null, Q.f_2.b(-1862843692, new ContentLambda(this.content, 6), $this$content8), null, 0.0f, null, colors, $this$content8, 390, 186);
                return unit;
        }
    }
}
