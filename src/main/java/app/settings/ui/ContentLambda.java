package app.settings.ui;

import androidx.compose.material3.TopAppBarColors;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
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
     * Selects the branch in invoke: 0, 5 and 6 draw an icon button, 1 to 4 a text button, and any
     * other value the top app bar.
     */
    public final int kind;
    /**
     * Action passed as the first argument to every button. The bar branch passes it on to its kind
     * 6 navigation icon.
     */
    public final Function0 onClick;

    public ContentLambda(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * composer must be the Composer and changed a Number of flags, or the casts throw
     * ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer1 = (Composer) composer;
                // When the low two bits of the flags equal 2 and getSkipping() is true, only
                // skipToGroupEnd() runs and nothing is drawn this pass. Every branch repeats this check before drawing.
                if ((((Number) changed).intValue() & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                    return unit;
                }
                IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableSingletons.backIcon, composer1, 196608, 30);
                return unit;
            case 1:
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Cases 1 to 4 differ only in the label lambda. The two trailing numbers are the
                // same in all four.
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) DialogTexts.primaryButtonText, composer2, 805306368, 510);
                return unit;
            case 2:
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) DialogTexts.secondaryButtonText, composer3, 805306368, 510);
                return unit;
            case 3:
                Composer composer4 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) PromptTexts.secondaryButtonText, composer4, 805306368, 510);
                return unit;
            case 4:
                Composer composer5 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return unit;
                }
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) PromptTexts.primaryButtonText, composer5, 805306368, 510);
                return unit;
            case 5:
                Composer composer6 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return unit;
                }
                IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) SharingComposables.iconContent, composer6, 196608, 30);
                return unit;
            case 6:
                Composer composer7 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return unit;
                }
                IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ListComposables.navigationIconContent, composer7, 196608, 30);
                return unit;
            // Any kind outside 0 to 6 lands here, so an unknown kind draws the whole bar instead
            // of failing.
            default:
                Composer composer8 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return unit;
                }
                TopAppBarColors colors = ComposeBridges.topAppBarColors(ComposeBridges.TRANSPARENT, 0L, 0L, 0L, 0L, composer8, 0, 30);
                // The navigation icon is a new kind 6 instance over the same onClick, so it runs
                // the same action as this lambda's buttons.
                ComposeBridges.TopAppBar(ListComposables.titleContent, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1862843692, true, new ContentLambda(this.onClick, 6), composer8, 54), null, 0.0f, null, colors, null, composer8, 390, 186);
                return unit;
        }
    }
}
