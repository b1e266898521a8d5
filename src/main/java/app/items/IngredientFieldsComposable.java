/*
 * Composes an ingredient editing form: a column with a name field, a quantity field, and a box
 * holding a text button labelled with the area name plus a dropdown of areas. Typed text goes back
 * through ValueStateSetter callbacks into the caller's name and quantity states. The button and
 * the menu's dismiss action both act on the shared pickerOpen state, which also decides whether
 * the menu is expanded. All four callbacks are remembered in their own replace groups so
 * recompositions reuse them, and the column and box nodes are opened and closed in strict nesting
 * order.
 */
package app.items;

import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.ComposeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;



import java.util.List;

import app.settings.ui.DropdownMenuContent;
import app.settings.ui.StateSetterAction;
import forms.ValueStateSetter;

import app.text.layout.HashCombiner;

import labels.TextContent;

/**
 * Lays out the name input, the quantity input, and a box holding the area button and its
 * dropdown. All state holders belong to the caller.
 */
public final class IngredientFieldsComposable implements Function2 {
    /**
     * Read for the name field's value each pass and handed to the remembered name setter.
     */
    public final MutableState nameState;
    public final MutableState quantityState;
    /**
     * Read as a Boolean for the menu's expanded flag; the button action, the dismiss action and
     * the menu content all receive this same holder.
     */
    public final MutableState pickerOpen;
    /**
     * Becomes the text button's label through TextContent.
     */
    public final String areaName;
    /**
     * Passed unchanged to DropdownMenuContent together with areaIdState and pickerOpen.
     */
    public final List areas;
    public final MutableState areaIdState;

    public IngredientFieldsComposable(MutableState nameState, MutableState quantityState, MutableState pickerOpen, String areaName, List areas, MutableState areaIdState) {
        this.nameState = nameState;
        this.quantityState = quantityState;
        this.pickerOpen = pickerOpen;
        this.areaName = areaName;
        this.areas = areas;
        this.areaIdState = areaIdState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of changed equal 2 and composer.getSkipping() holds, nothing changed, so the
        // previous content is kept via composer.skipToGroupEnd().
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            // Top arrangement with start alignment, so the children below stack vertically in call
            // order.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new layout node is created only while the composer is inserting; on recomposition
            // the existing node is reused and the setters below update it in place.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridges.set(composer, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridges.set(composer, setLocalMap, localMap);
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only on first insertion or when the
            // remembered hash differs, so unchanged passes skip the write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                HashCombiner.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKey);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridges.set(composer, setModifier, materialized);

            MutableState nameHolder = this.nameState;
            String nameValue = (String) nameHolder.getValue();
            // Shared by both text fields so each spans the full column width.
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
            composer.startReplaceGroup(-590422237);
            // The setter is created once and stored in the composer slot. Later passes read it
            // back from rememberedValue(), so the field keeps the same instance. Each startReplaceGroup call must stay paired
            // with its end (endReplaceGroup).
            Object onNameChange = composer.rememberedValue();
            // The composer's sentinel for an empty slot; fetched once and compared by identity for
            // all four remembered callbacks.
            Object emptyMarker = Composer.Companion.getEmpty();
            if (onNameChange == emptyMarker) {
                // Built only on the first pass; the group has no key on nameHolder, so the setter
                // stays bound to the holder seen at first composition.
                onNameChange = new ValueStateSetter(nameHolder, 4);
                composer.updateRememberedValue(onNameChange);
            }
            Function1 onNameChangeFn = (Function1) onNameChange;
            composer.endReplaceGroup();
            // The label slot takes LambdaConstants.nameLabelText; the quantity field below reuses
            // the same modifier and integer arguments with its own value, setter and label.
            OutlinedTextFieldKt.OutlinedTextField(nameValue, onNameChangeFn, fillModifier, false, false, null, (Function2) LambdaConstants.nameLabelText, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            // The same 8 spacing separates the name field, the quantity field and the area box.
            float spacing = 8;
            SpacerKt.Spacer(ComposeBridges.size(companion, spacing), composer, 0);
            MutableState quantityHolder = this.quantityState;
            String quantityValue = (String) quantityHolder.getValue();
            composer.startReplaceGroup(-590409977);
            Object onQuantityChange = composer.rememberedValue();
            if (onQuantityChange == emptyMarker) {
                onQuantityChange = new ValueStateSetter(quantityHolder, 5);
                composer.updateRememberedValue(onQuantityChange);
            }
            Function1 onQuantityChangeFn = (Function1) onQuantityChange;
            composer.endReplaceGroup();
            OutlinedTextFieldKt.OutlinedTextField(quantityValue, onQuantityChangeFn, fillModifier, false, false, null, (Function2) LambdaConstants.quantityLabelText, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            SpacerKt.Spacer(ComposeBridges.size(companion, spacing), composer, 0);
            // Box children are placed at the top start and, with false, minimum constraints are
            // not passed on to them.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxCompositeHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifierMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            // Opens a second node nested inside the column, reusing the constructor and setter
            // functions fetched for the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridges.set(composer, setMeasurePolicy, boxMeasurePolicy);
            ComposeBridges.set(composer, setLocalMap, boxLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxCompositeHash)) {
                HashCombiner.updateCompositeKeyHash(boxCompositeHash, composer, boxCompositeHash, setCompositeKey);
            }
            ComposeBridges.set(composer, setModifier, boxModifierMaterialized);

            // Copied to a local before the replace group; it feeds the button label, not the
            // remembered click action.
            String areaName = this.areaName;
            composer.startReplaceGroup(-1291003960);
            Object onAreaButtonClick = composer.rememberedValue();
            MutableState pickerOpenHolder = pickerOpen;
            if (onAreaButtonClick == emptyMarker) {
                // pickerOpenHolder is read below as a Boolean for expanded. So pickerOpen holds the
                // menu's open flag, set by kinds 11 and 12, of the StateSetterAction class.
                onAreaButtonClick = new StateSetterAction(pickerOpenHolder, 11);
                composer.updateRememberedValue(onAreaButtonClick);
            }
            composer.endReplaceGroup();
            // The label is a remembered composable lambda under key -705239019 wrapping
            // TextContent with areaName, so a new area name shows up on recomposition.
            ButtonKt.TextButton((Function0) onAreaButtonClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-705239019, true, new TextContent(areaName, 2), composer, 54), composer, 805306374, 510);

            // Read from state during composition, so a change to pickerOpen recomposes this block
            // and updates the menu's expanded flag.
            boolean expanded = (Boolean) pickerOpenHolder.getValue();
            composer.startReplaceGroup(-1290998999);
            Object onDismissClick = composer.rememberedValue();
            if (onDismissClick == emptyMarker) {
                onDismissClick = new StateSetterAction(pickerOpenHolder, 12);
                composer.updateRememberedValue(onDismissClick);
            }
            composer.endReplaceGroup();
            // The menu content is a remembered composable lambda that receives the area list, the
            // area id state and the same pickerOpen holder the button and dismiss action use.
            ComposeBridges.DropdownMenu(expanded, (Function0) onDismissClick, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1296771757, true, new DropdownMenuContent(this.areas, areaIdState, pickerOpenHolder), composer, 54), composer, 0, 48, 2044);
            // These two closing (endNode) calls close the box and then the column opened above. Their count
            // and order must match those openings.
            composer.endNode();
            composer.endNode();
        }
        // Both the skipping and the composing branch end here with Unit.
        return Unit.INSTANCE;
    }
}
