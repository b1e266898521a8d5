/*
 * Draws top app bar menu content by kind. Kind 1 draws a more icon and a DropdownMenu whose
 * content is a new kind 0 instance. Kind 0 draws one menu item that is enabled only while a list
 * state is non-empty. The default branch draws a reset item and then one row per area option,
 * sorted. Actions are stored through rememberedValue and updateRememberedValue, so they survive
 * recomposition. Each startReplaceGroup has a matching endReplaceGroup, and that pairing must stay
 * balanced on every path.
 */
package app.settings.ui;

import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function2;
import app.ui.ComposeBridges;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.Comparator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import app.database.AreaEntity;

import items.ItemsComposables;

import java.util.List;
import kotlin.comparisons.ComparisonsKt;

import app.dispatch.UnaryLambdaDispatch;

// Contents of the top app bar actions and of its dropdown menus, chosen by kind
public final class DropdownMenuContent implements Function3 {
    /**
     * Kinds 0 and 1 come from the four-state constructor. The list constructor sets 2, which, like
     * any other value, takes the default branch.
     */
    public final int kind;
    public final MutableState selectedState;
    public final MutableState expandedState;
    /**
     * Holds a List for the kind 2 constructor and a MutableState state for the other. The branches cast
     * it to match, so a kind paired with the wrong constructor throws ClassCastException.
     */
    public final Object options;

    public DropdownMenuContent(List options, MutableState expandedState, MutableState selectedState) {
        this.kind = 2;
        this.options = options;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
    }
    /**
     * The third state is stored in options, so kinds 0 and 1 read it from there as a MutableState.
     */
    public DropdownMenuContent(MutableState expandedState, MutableState selectedState, MutableState dismissedState, int kind) {
        this.kind = kind;
        this.expandedState = expandedState;
        this.selectedState = selectedState;
        this.options = dismissedState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        Object options = this.options;
        MutableState expandedState = this.expandedState;
        MutableState selectedState = this.selectedState;
        Object EMPTY = Composer.Companion.getEmpty();
        switch(kind) {
            case 0:
                ColumnScope menuScope = (ColumnScope) receiver;
                Composer composer1 = (Composer) composer;
                int changed1 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                // When bit 16 of the flags is set, bit 1 is clear and getSkipping() is true, only
                // skipToGroupEnd() runs and nothing is drawn.
                if ((changed1 & 17) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                    return unit;
                }
                // This state must hold a List. In the kind 0 instance built by kind 1, this field
                // is the outer instance's selectedState, because the first two states are swapped
                // there.
                boolean hasItems = !((List) expandedState.getValue()).isEmpty();
                ComposableLambda itemText = ComposableSingletons.copyAreasText;
                // Each remembered slot has its own fixed group key, and these keys must not be
                // reused or reordered, or the slots can read each other's values.
                composer1.startReplaceGroup(1177120098);
                Object remembered = composer1.rememberedValue();
                // The action is built only when rememberedValue() returns EMPTY; any other result is
                // used as is. Every remembered action in this class follows this pattern.
                if (remembered == EMPTY) {
                    // Selecting sets selectedState to false and the options state to true.
                    remembered = new ResetStateAction(selectedState, (MutableState) options, 0);
                    composer1.updateRememberedValue(remembered);
                }
                Function0 onSelect = (Function0) remembered;
                composer1.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem((Function2) itemText, onSelect, null, null, null, hasItems, null, null, null, composer1, 54, 476);
                return unit;
            case 1:
                RowScope barScope = (RowScope) receiver;
                Composer composer2 = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(barScope, "$this$TopAppBar");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                composer2.startReplaceGroup(-1062290447);
                Object rememberedClick = composer2.rememberedValue();
                if (rememberedClick == EMPTY) {
                    rememberedClick = new StateSetterAction(expandedState, 3);
                    composer2.updateRememberedValue(rememberedClick);
                }
                Function0 onMenuClick = (Function0) rememberedClick;
                composer2.endReplaceGroup();
                // The click action and the dismiss action are separate remembered objects under
                // separate keys, with kinds 3 and 4 of StateSetterAction.
                IconButtonKt.IconButton(onMenuClick, null, false, null, null, (Function2) ComposableSingletons.moreIcon, composer2, 196614, 30);
                // expandedState must hold a non-null Boolean here. Null fails when it is unboxed,
                // and another type fails the cast.
                boolean expanded = (Boolean) expandedState.getValue();
                composer2.startReplaceGroup(-1062283246);
                Object rememberedDismiss = composer2.rememberedValue();
                if (rememberedDismiss == EMPTY) {
                    rememberedDismiss = new StateSetterAction(expandedState, 4);
                    composer2.updateRememberedValue(rememberedDismiss);
                }
                Function0 onDismiss = (Function0) rememberedDismiss;
                composer2.endReplaceGroup();
                ComposeBridges.DropdownMenu(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(909212790, true, new DropdownMenuContent(selectedState, expandedState, (MutableState) options, 0), composer2, 54), composer2, 0, 48, 2044);
                return unit;
            default:
                ColumnScope menuScope2 = (ColumnScope) receiver;
                Composer composer3 = (Composer) composer;
                int changed3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(menuScope2, "$this$DropdownMenu");
                if ((changed3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return unit;
                }
                ComposableLambda resetText = ItemsComposables.resetOptionText;
                composer3.startReplaceGroup(-1906436585);
                Object rememberedReset = composer3.rememberedValue();
                if (rememberedReset == EMPTY) {
                    // ResetStateAction kind 1 sets expandedState to null and selectedState to
                    // false.
                    Object resetStateAction = new ResetStateAction(expandedState, selectedState, 1);
                    composer3.updateRememberedValue(resetStateAction);
                    rememberedReset = resetStateAction;
                }
                Function0 onReset = (Function0) rememberedReset;
                composer3.endReplaceGroup();
                AndroidMenu_androidKt.DropdownMenuItem((Function2) resetText, onReset, null, null, null, false, null, null, null, composer3, 54, 508);
                composer3.startReplaceGroup(-1906433788);
                Object rememberedSelector = composer3.rememberedValue();
                if (rememberedSelector == EMPTY) {
                    // The two selectors are remembered separately, so the comparator is rebuilt
                    // from the same function objects on every pass.
                    Object selector = new UnaryLambdaDispatch(13);
                    composer3.updateRememberedValue(selector);
                    rememberedSelector = selector;
                }
                Function1 byName = (Function1) rememberedSelector;
                composer3.endReplaceGroup();
                composer3.startReplaceGroup(-1906433219);
                Object rememberedSecondSelector = composer3.rememberedValue();
                if (rememberedSecondSelector == EMPTY) {
                    rememberedSecondSelector = new UnaryLambdaDispatch(14);
                    composer3.updateRememberedValue(rememberedSecondSelector);
                }
                Function1 byId = (Function1) rememberedSecondSelector;
                composer3.endReplaceGroup();
                // Entries are ordered by the first selector, and only entries tied on it are
                // ordered by the second.
                Comparator comparator = ComparisonsKt.compareBy(byName, byId);
                // options must be a List here. sortedWith returns a new list and leaves options
                // untouched. The sort is not remembered, so it runs again on every recomposition
                // of this branch.
                List<AreaEntity> sortedOptions = (List<AreaEntity>) CollectionsKt.sortedWith((List) options, comparator);
                for (int index = 0; index < sortedOptions.size(); index++) {
                    // ItemLabelContent kind 3 takes its default branch, which shows the area's
                    // name.
                    ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(105367084, true, new ItemLabelContent(sortedOptions.get(index), 3), composer3, 54);
                    // Every row uses the same group key, so the slots are told apart by where they
                    // fall in the loop, and their order follows the sorted list.
                    composer3.startReplaceGroup(-1713863303);
                    boolean optionChanged = composer3.changedInstance(sortedOptions.get(index));
                    Object value = composer3.rememberedValue();
                    // Unlike the fixed actions above, a row's action is rebuilt when changedInstance() reports
                    // that its option changed. This keeps it from pointing at an earlier option.
                    if (optionChanged || value == EMPTY) {
                        Object trustCheckAction = new TrustCheckAction(sortedOptions.get(index), expandedState, selectedState);
                        composer3.updateRememberedValue(trustCheckAction);
                        value = trustCheckAction;
                    }
                    Function0 onPick = (Function0) value;
                    composer3.endReplaceGroup();
                    AndroidMenu_androidKt.DropdownMenuItem((Function2) label, onPick, null, null, null, false, null, null, null, composer3, 6, 508);
                }
                return unit;
        }
    }
}
