package app.settings.ui;

import androidx.compose.runtime.Composer;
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
     * Chooses what h draws, and also fixes stateHolder's value type: an ItemsUiState for 2, a
     * Boolean for 4.
     */
    public final int kind;
    public final MutableState stateHolder;

    public SettingsSectionContent(MutableState stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(kind) {
            case 0:
                Composer $this$AppScaffold = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold.getSkipping()) {
                    $this$AppScaffold.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposableLambda sectionText = ComposableSingletons.lambda4;
                ComposableLambda sectionIcon = ComposableSingletons.lambda5;
                $this$AppScaffold.startReplaceGroup(2096388564);
                // The action is built only when G() gives Composer.Companion.getEmpty(); any other result is used as the
                // action.
                Object object = $this$AppScaffold.rememberedValue();
                if (object == Composer.Companion.getEmpty()) {
                    // The buttons share this holder but pass different StateSetterAction kinds: 5
                    // here, then 6, 20 and 25.
                    object = new StateSetterAction(this.stateHolder, 5);
                    $this$AppScaffold.updateRememberedValue(object);
                }
                $this$AppScaffold.endReplaceGroup();
                ComposeBridges.ExtendedFloatingActionButton((Function2) sectionText, (Function2) sectionIcon, (Function0) object, null, false, null, 0L, 0L, null, null, $this$AppScaffold, 438, 1016);
                return Unit.INSTANCE;
            case 1:
                Composer $this$AppScaffold2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold2.getSkipping()) {
                    $this$AppScaffold2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                $this$AppScaffold2.startReplaceGroup(2096476147);
                Object rememberedAction = $this$AppScaffold2.rememberedValue();
                if (rememberedAction == Composer.Companion.getEmpty()) {
                    rememberedAction = new StateSetterAction(this.stateHolder, 6);
                    $this$AppScaffold2.updateRememberedValue(rememberedAction);
                }
                $this$AppScaffold2.endReplaceGroup();
                ButtonKt.TextButton(((Function0) rememberedAction), null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda7, $this$AppScaffold2, 805306374, 510);
                return Unit.INSTANCE;
            // stateHolder must hold an ItemsUiState. Any density other than COMPACT gets the
            // second text.
            case 2:
                Composer $this$AppScaffold3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold3.getSkipping()) {
                    $this$AppScaffold3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // subtitle depends on the list density
                String text = ((ItemsUiState) this.stateHolder.getValue()).density == RowDensity.COMPACT ? StringResources_androidKt.stringResource(2131493029, $this$AppScaffold3, 0) : StringResources_androidKt.stringResource(2131493030, $this$AppScaffold3, 0);
                ComposeBridges.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$AppScaffold3, 0, 0, 131070);
                return Unit.INSTANCE;
            case 3:
                Composer $this$AppScaffold4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold4.getSkipping()) {
                    $this$AppScaffold4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposableLambda areaText = AreaComposables.buttonText;
                ComposableLambda areaIcon = AreaComposables.buttonIcon;
                $this$AppScaffold4.startReplaceGroup(-254230921);
                Object object2 = $this$AppScaffold4.rememberedValue();
                if (object2 == Composer.Companion.getEmpty()) {
                    object2 = new StateSetterAction((MutableState) this.stateHolder, 20);
                    $this$AppScaffold4.updateRememberedValue(object2);
                }
                $this$AppScaffold4.endReplaceGroup();
                ComposeBridges.ExtendedFloatingActionButton((Function2) areaText, (Function2) areaIcon, ((Function0) object2), null, false, null, 0L, 0L, null, null, $this$AppScaffold4, 438, 1016);
                return Unit.INSTANCE;
            case 4:
                Composer $this$AppScaffold5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold5.getSkipping()) {
                    $this$AppScaffold5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int i;
                // stateHolder must hold a non-null Boolean. Each branch calls Q with its own key,
                // and the shared p(false) below follows both, so an early return between them
                // would skip that p(false).
                if ((Boolean) this.stateHolder.getValue()) {
                    $this$AppScaffold5.startReplaceGroup(1963337455);
                    i = 2131492932;
                } else {
                    $this$AppScaffold5.startReplaceGroup(1963338957);
                    i = 2131492937;
                }
                String label = StringResources_androidKt.stringResource(i, $this$AppScaffold5, 0);
                $this$AppScaffold5.endReplaceGroup();
                ComposeBridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$AppScaffold5, 0, 0, 131070);
                return Unit.INSTANCE;
            default:
                Composer $this$AppScaffold6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold6.getSkipping()) {
                    $this$AppScaffold6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposableLambda listText = ListComposables.buttonText;
                ComposableLambda listIcon = ListComposables.buttonIcon;
                $this$AppScaffold6.startReplaceGroup(1225731374);
                Object rememberedListAction = $this$AppScaffold6.rememberedValue();
                if (rememberedListAction == Composer.Companion.getEmpty()) {
                    rememberedListAction = new StateSetterAction((MutableState) this.stateHolder, 25);
                    $this$AppScaffold6.updateRememberedValue(rememberedListAction);
                }
                $this$AppScaffold6.endReplaceGroup();
                ComposeBridges.ExtendedFloatingActionButton((Function2) listText, (Function2) listIcon, ((Function0) rememberedListAction), null, false, null, 0L, 0L, null, null, $this$AppScaffold6, 438, 1016);
                return Unit.INSTANCE;
        }
    }
}
