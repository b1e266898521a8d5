/*
 * Draws one item's checkbox inside a composition. invoke receives the Composer and the changed
 * flags, skips when Compose allows it, and otherwise renders a Material 3 Checkbox showing
 * item.checked and enabled. Toggling goes through an adapter built from onClick and kept in the
 * composer's remembered slot. Colors come from the current color scheme, with each unspecified
 * slot taking its value from CheckboxDefaults.
 */
package app.items;

import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.CheckboxDefaults;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui.ComposeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import app.database.ItemEntity;

/**
 * Acts as a composable content lambda: the caller supplies the Composer and the flags through
 * invoke, and the three fields are fixed at construction.
 */
public final class ContentSlot implements Function2 {

    /**
     * Only its checked flag is read, once per pass that is not skipped.
     */
    public final ItemEntity item;

    /**
     * Compared with composer.changed on each pass; a value that is not equal to the stored one
     * forces the remembered adapter to be rebuilt.
     */
    public final Function0 onClick;

    /**
     * Passed straight to Checkbox; when false the box is drawn with the disabled colors below.
     */
    public final boolean enabled;

    public ContentSlot(ItemEntity item, Function0 onClick, boolean enabled) {
        this.item = item;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // With bits 0-1 of the flags equal to 2 and composer.getSkipping() true, the else branch is skipped
        // and nothing is drawn on this pass.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean checked = item.checked;
            // The replace group holds the remembered slot. rememberedValue and
            // updateRememberedValue both act on that slot, so the group must be closed before the
            // checkbox is emitted.
            composer.startReplaceGroup(-923373440);
            Function0 onClick = this.onClick;
            boolean changed = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            // The adapter is rebuilt only when onClick changed or the value read back is the
            // empty marker, so the same instance is reused between passes.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new KeyboardActionLambda(onClick, 1);
                composer.updateRememberedValue(remembered);
            }
            Function1 onCheckedChange = (Function1) remembered;
            composer.endReplaceGroup();
            // primary colors the checked box and the checked border; onSurfaceVariant colors only
            // the unchecked border.
            ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.getLocalColorScheme();
            long primaryColor = ComposeBridges.primary((ColorScheme) composer.consume(colorSchemeLocal));
            long borderColor = ComposeBridges.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeLocal));
            // markColor is UNSPECIFIED itself, so every slot tested against it takes its default
            // from CheckboxDefaults.
            long markColor = ComposeBridges.UNSPECIFIED;
            CheckboxColors defaults = CheckboxDefaults.INSTANCE.colors(composer, 0);
            long clearColor = ComposeBridges.TRANSPARENT;
            // 16L marks an unspecified color, which falls back to the defaults
            long checkedCheckmark = markColor != ComposeBridges.UNSPECIFIED ? markColor : ComposeBridges.checkboxColor(defaults, 0);
            // clearColor feeds the unchecked checkmark, the unchecked box and the disabled
            // unchecked box unless it equals UNSPECIFIED. Each slot has a fixed default index from
            // 0 to 11.
            long uncheckedCheckmark = clearColor != ComposeBridges.UNSPECIFIED ? clearColor : ComposeBridges.checkboxColor(defaults, 1);
            long checkedBox = primaryColor != ComposeBridges.UNSPECIFIED ? primaryColor : ComposeBridges.checkboxColor(defaults, 2);
            long uncheckedBox = clearColor != ComposeBridges.UNSPECIFIED ? clearColor : ComposeBridges.checkboxColor(defaults, 3);
            // Every disabled color follows markColor; when markColor is 16L, disabledCheckedBox
            // takes defaults, and so on for each one.
            long disabledCheckedBox = markColor != ComposeBridges.UNSPECIFIED ? markColor : ComposeBridges.checkboxColor(defaults, 4);
            long disabledUncheckedBox = clearColor != ComposeBridges.UNSPECIFIED ? clearColor : ComposeBridges.checkboxColor(defaults, 5);
            long disabledIndeterminateBox = markColor != ComposeBridges.UNSPECIFIED ? markColor : ComposeBridges.checkboxColor(defaults, 6);
            long checkedBorder = primaryColor != ComposeBridges.UNSPECIFIED ? primaryColor : ComposeBridges.checkboxColor(defaults, 7);
            long uncheckedBorder = borderColor != ComposeBridges.UNSPECIFIED ? borderColor : ComposeBridges.checkboxColor(defaults, 8);
            long disabledBorder = markColor != ComposeBridges.UNSPECIFIED ? markColor : ComposeBridges.checkboxColor(defaults, 9);
            long disabledUncheckedBorder = markColor != ComposeBridges.UNSPECIFIED ? markColor : ComposeBridges.checkboxColor(defaults, 10);
            long disabledIndeterminateBorder = markColor != ComposeBridges.UNSPECIFIED ? markColor : ComposeBridges.checkboxColor(defaults, 11);
            // The twelve values are passed by position, in the same order as their default
            // indices, so reordering either side would swap colors between states.
            CheckboxColors colors = ComposeBridges.checkboxColors(checkedCheckmark, uncheckedCheckmark, checkedBox, uncheckedBox,
                    disabledCheckedBox, disabledUncheckedBox, disabledIndeterminateBox, checkedBorder,
                    uncheckedBorder, disabledBorder, disabledUncheckedBorder, disabledIndeterminateBorder);
            // Toggling the box calls the adapter built from onClick, and enabled is passed
            // through unchanged.
            CheckboxKt.Checkbox(checked, onCheckedChange, null, this.enabled, colors, null, composer, 0, 36);
        }
        return Unit.INSTANCE;
    }
}
