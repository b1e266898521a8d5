package app.settings.ui;

import androidx.compose.material3.TopAppBarColors;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.ComposeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import dialogs.DialogTexts;
import dialogs.PromptTexts;

import lists.ListComposables;

import sharing.SharingComposables;

// Composable lambdas that show an icon button, a text button or a top app bar, chosen by kind
public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in h: 0, 5 and 6 draw an icon button through s1_2.f, 1 to 4 a text button
     * through s1_2.j, and any other value the top app bar.
     */
    public final int kind;
    /**
     * Action passed as the first argument to every button. The bar branch passes it on to its kind
     * 6 navigation icon.
     */
    public final Function0 content;

    public ContentLambda(Function0 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * obj must be the Composer composer and obj2 a Number of flags, or the casts throw
     * ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer $this$content = (Composer) obj;
                // When the low two bits of the flags equal 2 and x() is true, only L() runs and
                // nothing is drawn this pass. Every branch repeats this check before drawing.
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content.getSkipping()) {
                    $this$content.skipToGroupEnd();
                    return unit;
                }
                ComposableLambda lambda = ComposableSingletons.lambda1;
                IconButtonKt.IconButton(content, null, false, null, null, (Function2) lambda, $this$content, 196608, 30);
                return unit;
            case 1:
                Composer $this$content2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content2.getSkipping()) {
                    $this$content2.skipToGroupEnd();
                    return unit;
                }
                ComposableLambda lambda2 = DialogTexts.primaryButtonText;
                // Cases 1 to 4 differ only in the label lambda. The two trailing numbers are the
                // same in all four.
                ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (Function3) lambda2, $this$content2, 805306368, 510);
                return unit;
            case 2:
                Composer $this$content3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content3.getSkipping()) {
                    $this$content3.skipToGroupEnd();
                    return unit;
                }
                ComposableLambda lambda3 = DialogTexts.secondaryButtonText;
                ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (Function3) lambda3, $this$content3, 805306368, 510);
                return unit;
            case 3:
                Composer $this$content4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content4.getSkipping()) {
                    $this$content4.skipToGroupEnd();
                    return unit;
                }
                ComposableLambda lambda4 = PromptTexts.secondaryButtonText;
                ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (Function3) lambda4, $this$content4, 805306368, 510);
                return unit;
            case 4:
                Composer $this$content5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content5.getSkipping()) {
                    $this$content5.skipToGroupEnd();
                    return unit;
                }
                ComposableLambda lambda5 = PromptTexts.primaryButtonText;
                ButtonKt.TextButton(content, null, false, null, null, null, null, null, null, (Function3) lambda5, $this$content5, 805306368, 510);
                return unit;
            case 5:
                Composer $this$content6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content6.getSkipping()) {
                    $this$content6.skipToGroupEnd();
                    return unit;
                }
                ComposableLambda lambda6 = SharingComposables.iconContent;
                IconButtonKt.IconButton(content, null, false, null, null, (Function2) lambda6, $this$content6, 196608, 30);
                return unit;
            case 6:
                Composer $this$content7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content7.getSkipping()) {
                    $this$content7.skipToGroupEnd();
                    return unit;
                }
                ComposableLambda lambda7 = ListComposables.navigationIconContent;
                IconButtonKt.IconButton(content, null, false, null, null, (Function2) lambda7, $this$content7, 196608, 30);
                return unit;
            // Any kind outside 0 to 6 lands here, so an unknown kind draws the whole bar instead
            // of failing.
            default:
                Composer $this$content8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$content8.getSkipping()) {
                    $this$content8.skipToGroupEnd();
                    return unit;
                }
                TopAppBarColors colors = ComposeBridges.topAppBarColors(ComposeBridges.TRANSPARENT, 0L, 0L, 0L, 0L, $this$content8, 0, 30);
                // The navigation icon is a new kind 6 instance over the same content, so it runs
                // the same action as this lambda's buttons.
                ComposeBridges.TopAppBar(ListComposables.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1862843692, true, new ContentLambda(this.content, 6), $this$content8, 54), null, 0.0f, null, colors, null, $this$content8, 390, 186);
                return unit;
        }
    }
}
