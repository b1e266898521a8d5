/*
 * Fills Compose slots by kind. Kinds 0 and 1 draw a dialog's confirm TextButton, and any other
 * kind draws the top app bar. For the buttons, the click handler is a KeywordParseAction built
 * from onSubmit and the three states. It is cached in the composer's remember slot and rebuilt
 * only when onSubmit changes. Each button reads a text state to decide whether it is enabled, so
 * typing into that field brings this slot back into composition.
 */
package app.settings.ui;

import androidx.compose.runtime.Composer;
import app.ui.ComposeBridges;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Content for three sections by kind. onSubmit must be a Function3 for kinds 0 and 1 and a
 * Function0 for any other kind, or the cast throws.
 */
public final class ScreenSectionContent implements Function2 {
    public final int kind;
    public final Function onSubmit;
    /**
     * The three states are shared with the dialog's fields. Here they are only read for enablement
     * and passed on to the action or to the dropdown.
     */
    public final MutableState queryState;
    public final MutableState nameState;
    public final MutableState flagState;

    public ScreenSectionContent(Function onSubmit, MutableState queryState, MutableState nameState, MutableState flagState, int kind) {
        super();
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.queryState = queryState;
        this.nameState = nameState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Composer.Empty marks a remember slot that has never been written. Comparing against it
        // detects the first composition of the group.
        Object sentinel = Composer.Companion.getEmpty();
        switch (kind) {
            case 0: {
                Composer composer1 = (Composer) composer;
                int changedInt = ((Number) changed).intValue();
                Function submit1 = this.onSubmit;
                if ((changedInt & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // The fixed-key replaceable group gives the remembered action a stable slot
                    // between compositions.
                    composer1.startReplaceableGroup(853570207);
                    Function3 handler = (Function3) submit1;
                    // Only onSubmit is compared, so the cached action keeps the MutableState
                    // objects it was first built with even if different ones are passed later.
                    boolean handlerChanged = composer1.changed(handler);
                    Object remembered = composer1.rememberedValue();
                    if (handlerChanged || remembered == sentinel) {
                        KeywordParseAction createdAction = new KeywordParseAction(handler, this.queryState, this.nameState, this.flagState, 0);
                        composer1.updateRememberedValue(createdAction);
                        remembered = createdAction;
                    }
                    Function0 action = (Function0) remembered;
                    composer1.endReplaceableGroup();
                    // The button is enabled only when nameState holds non-blank text.
                    // KeywordParseAction kind 0 applies the same rule before it submits.
                    ButtonKt.TextButton(action, null, !StringsKt.isBlank((String) this.nameState.getValue()), null, null, null, null, null, null, (Function3) ComposableSingletons.saveText, composer1, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composer;
                int changed2 = ((Number) changed).intValue();
                Function submit2 = this.onSubmit;
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(1039115856);
                    Function3 handler2 = (Function3) submit2;
                    boolean handler2Changed = composer2.changed(handler2);
                    Object remembered2 = composer2.rememberedValue();
                    if (handler2Changed || remembered2 == sentinel) {
                        KeywordParseAction createParseAction = new KeywordParseAction(handler2, this.queryState, this.nameState, this.flagState, 1);
                        composer2.updateRememberedValue(createParseAction);
                        remembered2 = createParseAction;
                    }
                    Function0 parseAction = (Function0) remembered2;
                    composer2.endReplaceableGroup();
                    // For kind 1, queryState holds the name, so that is the field checked. The
                    // label comes from the items package instead of ComposableSingletons.
                    ButtonKt.TextButton(parseAction, null, !StringsKt.isBlank((String) this.queryState.getValue()), null, null, null, null, null, null, (Function3) app.items.LambdaConstants.saveButtonText, composer2, 805306368, 506);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composer;
                int changed3 = ((Number) changed).intValue();
                Function submit3 = this.onSubmit;
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // The colors are built on each composition of this branch. Only the first
                    // color argument is set, to transparent.
                    TopAppBarColors colors = ComposeBridges.topAppBarColors(ComposeBridges.TRANSPARENT, 0L, 0L, 0L, 0L, composer3, 0, 30);
                    // titleText draws the screenKind0 text. The other two slots are remembered
                    // lambdas keyed by fixed ints: one wraps submit3 and the other wraps
                    // DropdownMenuContent built from the three states.
                    ComposeBridges.TopAppBar((Function2) ComposableSingletons.titleText, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1999856658, true, new ContentLambda((Function0) submit3, 0), composer3, 54),
                            (Function3) ComposableLambdaKt.rememberComposableLambda(-967960837, true, new DropdownMenuContent(this.queryState, this.nameState, this.flagState, 1), composer3, 54),
                            0.0F, null, colors, null, composer3, 3462, 178);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
