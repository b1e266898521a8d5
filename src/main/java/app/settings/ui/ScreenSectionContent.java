package app.settings.ui;

/**
 * Content for three sections by kind. onSubmit must be a Function3 for kinds 0 and 1 and a
 * ThrowingAction for any other kind, or the cast throws.
 */
public final class ScreenSectionContent implements functions.Function2 {
    public final int kind;
    public final core.Handler onSubmit;
    public final runtime.MutableState queryState;
    public final runtime.MutableState nameState;
    public final runtime.MutableState flagState;

    public ScreenSectionContent(core.Handler handler, runtime.MutableState queryState, runtime.MutableState nameState, runtime.MutableState flagState, int kind) {
        super();
        this.kind = kind;
        this.onSubmit = handler;
        this.queryState = queryState;
        this.nameState = nameState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        // Remembered values are compared by identity against this sentinel to tell "nothing stored
        // yet" apart from a stored action.
        runtime.Sentinel sentinel = runtime.ComposerDefaults.empty;
        switch (kind) {
            case 0: {
                runtime.Composer composer1 = (runtime.Composer) composer;
                int changedInt = ((Number) integer).intValue();
                core.Handler submit1 = this.onSubmit;
                if ((changedInt & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    // This group must be ended before Button is drawn; start and end have to stay
                    // paired on every non-skipping path.
                    composer1.startReplaceableGroup(853570207);
                    functions.Function3 input = (functions.Function3) submit1;
                    boolean inputChanged = composer1.changed(input);
                    Object remembered = composer1.rememberedValue();
                    // The action is rebuilt only when the handler changed or nothing is remembered
                    // yet. The three states are not compared, so passing new state objects keeps
                    // the old action.
                    if (inputChanged || remembered == sentinel) {
                        KeywordParseAction createdAction = new KeywordParseAction(input, this.queryState, this.nameState, this.flagState, 0);
                        composer1.updateRememberedValue(createdAction);
                        remembered = createdAction;
                    }
                    functions.ThrowingAction action = (functions.ThrowingAction) remembered;
                    composer1.endReplaceableGroup(false);
                    // Enabled only for a non-blank name, matching the check inside the action. A
                    // blank name therefore submits nothing either way.
                    material.Button.draw(action, null, !text.Strings.isBlank((String) this.nameState.getValue()), null, null, null, ComposableSingletons.lambda9, composer1, 805306368, 506);
                }
                return core.Unit.INSTANCE;
            }
            case 1: {
                runtime.Composer composer2 = (runtime.Composer) composer;
                int changed2 = ((Number) integer).intValue();
                core.Handler submit2 = this.onSubmit;
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    composer2.startReplaceableGroup(1039115856);
                    functions.Function3 input2 = (functions.Function3) submit2;
                    boolean input2Changed = composer2.changed(input2);
                    Object remembered2 = composer2.rememberedValue();
                    if (input2Changed || remembered2 == sentinel) {
                        KeywordParseAction createParseAction = new KeywordParseAction(input2, this.queryState, this.nameState, this.flagState, 1);
                        composer2.updateRememberedValue(createParseAction);
                        remembered2 = createParseAction;
                    }
                    functions.ThrowingAction parseAction = (functions.ThrowingAction) remembered2;
                    composer2.endReplaceableGroup(false);
                    // Enabled by queryState here, because kind 1 of KeywordParseAction takes the
                    // name from queryState.
                    material.Button.draw(parseAction, null, !text.Strings.isBlank((String) this.queryState.getValue()), null, null, null, app.items.LambdaConstants.secondaryButtonLambda, composer2, 805306368, 506);
                }
                return core.Unit.INSTANCE;
            }
            default: {
                runtime.Composer composer3 = (runtime.Composer) composer;
                int changed3 = ((Number) integer).intValue();
                core.Handler submit3 = this.onSubmit;
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    float elevation = material.ScaffoldDefaults.elevation;
                    material.ScaffoldColors colors = material.ScaffoldDefaults.colors(theme.ThemeColors.surface, composer3);
                    composable.ComposableLambda content = ComposableSingletons.lambda0;
                    // lambda0 draws the screenKind0 text. The other two slots are remembered
                    // lambdas keyed by fixed ints: one wraps submit3 and the other wraps
                    // DropdownMenuContent built from the three states.
                    material.Scaffold.draw(content, null,
                            composable.ComposableLambdas.rememberLambda(1999856658, new ContentLambda((functions.ThrowingAction) submit3, 0), composer3),
                            composable.ComposableLambdas.rememberLambda(-967960837, new DropdownMenuContent(this.queryState, this.nameState, this.flagState, 1), composer3),
                            0.0F, null, colors, composer3, 3462, 178);
                }
                return core.Unit.INSTANCE;
            }
        }
    }
}
