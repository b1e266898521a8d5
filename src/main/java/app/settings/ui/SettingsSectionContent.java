/*
 * Draws one control per kind, all built over a single shared MutableState. Kinds 0, 3 and any
 * value above 4 draw an extended floating action button, kind 1 a text button, and kinds 2 and 4 a
 * text chosen from the state's current value. Each button branch remembers a StateSetterAction
 * over stateHolder inside its own replace group, so later passes reuse that action, and the
 * action's kind (5, 6, 20 or 25) decides what it does to the state. The text branches read the
 * state on every pass that is not skipped. Every branch starts with the same skip check and
 * returns Unit.INSTANCE.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import dev.otherworld.shoppinglist.R;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import areas.AreaComposables;

import settings.RowDensity;

import app.items.ItemsUiState;

import lists.ListComposables;

// Composable buttons and subtitles that read or change one state value, chosen by kind
public final class SettingsSectionContent implements Function2 {
    /**
     * Chooses what invoke draws, and also fixes stateHolder's value type: an ItemsUiState for 2, a
     * Boolean for 4.
     */
    public final int kind;
    /**
     * Each remembered action captures this holder when it is first built. Nothing here checks the
     * holder again, so a later instance with a different holder in the same composition slot keeps
     * the old action.
     */
    public final MutableState stateHolder;

    /**
     * Nothing is checked here. A kind paired with a state of the wrong value type fails only later
     * in invoke, with ClassCastException or NullPointerException.
     */
    public SettingsSectionContent(MutableState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch(kind) {
            case 0:
                Composer composer1 = (Composer) composer;
                // Only the low two bits count. Flags 2 or 6 give 2 and skip while getSkipping() is
                // true, while flags 3 give 3 and always draw.
                if ((((Number) changed).intValue() & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposableLambda sectionText = ComposableSingletons.addAreaText;
                ComposableLambda sectionIcon = ComposableSingletons.addIcon;
                // Each button branch uses its own group key, and the remember calls sit between
                // start and end, so the stored action belongs to that group alone.
                composer1.startReplaceGroup(2096388564);
                // The action is built only when rememberedValue() gives Composer.Companion.getEmpty(); any other result is used as the
                // action.
                Object rememberedAddAction = composer1.rememberedValue();
                if (rememberedAddAction == Composer.Companion.getEmpty()) {
                    // The buttons share this holder but pass different StateSetterAction kinds: 5
                    // here, then 6, 20 and 25.
                    rememberedAddAction = new StateSetterAction(this.stateHolder, 5);
                    composer1.updateRememberedValue(rememberedAddAction);
                }
                composer1.endReplaceGroup();
                // The trailing 438 and 1016 are the same in all three floating button branches.
                // Only the label, icon and action kind differ.
                ComposeBridges.ExtendedFloatingActionButton((Function2) sectionText, (Function2) sectionIcon, (Function0) rememberedAddAction, null, false, null, 0L, 0L, null, null, composer1, 438, 1016);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                composer2.startReplaceGroup(2096476147);
                Object rememberedAction = composer2.rememberedValue();
                if (rememberedAction == Composer.Companion.getEmpty()) {
                    rememberedAction = new StateSetterAction(this.stateHolder, 6);
                    composer2.updateRememberedValue(rememberedAction);
                }
                composer2.endReplaceGroup();
                // Same call shape as the text buttons in ContentLambda, but the action is the
                // remembered StateSetterAction kind 6, not an onClick passed in.
                ButtonKt.TextButton(((Function0) rememberedAction), null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.copyDialogCancelText, composer2, 805306374, 510);
                return Unit.INSTANCE;
            // stateHolder must hold an ItemsUiState. Any density other than COMPACT gets the
            // second text.
            case 2:
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // subtitle depends on the list density
                String text = ((ItemsUiState) this.stateHolder.getValue()).density == RowDensity.COMPACT ? StringResources_androidKt.stringResource(R.string.menu_rows_comfortable, composer3, 0) : StringResources_androidKt.stringResource(R.string.menu_rows_compact, composer3, 0);
                ComposeBridges.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                return Unit.INSTANCE;
            // Same steps as kind 0, with the area text and icon and action kind 20.
            case 3:
                Composer composer4 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposableLambda areaText = AreaComposables.buttonText;
                ComposableLambda areaIcon = AreaComposables.buttonIcon;
                composer4.startReplaceGroup(-254230921);
                Object rememberedAreaAction = composer4.rememberedValue();
                if (rememberedAreaAction == Composer.Companion.getEmpty()) {
                    rememberedAreaAction = new StateSetterAction(this.stateHolder, 20);
                    composer4.updateRememberedValue(rememberedAreaAction);
                }
                composer4.endReplaceGroup();
                ComposeBridges.ExtendedFloatingActionButton((Function2) areaText, (Function2) areaIcon, ((Function0) rememberedAreaAction), null, false, null, 0L, 0L, null, null, composer4, 438, 1016);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int labelId;
                // stateHolder must hold a non-null Boolean. Each branch calls startReplaceGroup with its own key,
                // and the shared endReplaceGroup below follows both, so an early return between them
                // would skip that endReplaceGroup.
                if ((Boolean) this.stateHolder.getValue()) {
                    composer5.startReplaceGroup(1963337455);
                    labelId = R.string.label_can_edit;
                } else {
                    composer5.startReplaceGroup(1963338957);
                    labelId = R.string.label_read_only;
                }
                // The string is read inside the open group, so the resource lookup belongs to
                // whichever key was started.
                String label = StringResources_androidKt.stringResource(labelId, composer5, 0);
                composer5.endReplaceGroup();
                ComposeBridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                return Unit.INSTANCE;
            // Every kind not matched above lands here, negative values included, and draws the
            // list button with action kind 25.
            default:
                Composer composer6 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposableLambda listText = ListComposables.buttonText;
                ComposableLambda listIcon = ListComposables.buttonIcon;
                composer6.startReplaceGroup(1225731374);
                Object rememberedListAction = composer6.rememberedValue();
                if (rememberedListAction == Composer.Companion.getEmpty()) {
                    rememberedListAction = new StateSetterAction(this.stateHolder, 25);
                    composer6.updateRememberedValue(rememberedListAction);
                }
                composer6.endReplaceGroup();
                ComposeBridges.ExtendedFloatingActionButton((Function2) listText, (Function2) listIcon, ((Function0) rememberedListAction), null, false, null, 0L, 0L, null, null, composer6, 438, 1016);
                return Unit.INSTANCE;
        }
    }
}
