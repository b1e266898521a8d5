package app.settings.ui;

/**
 * Content for text buttons, with one shared instance per kind; the receiver is the button's scope.
 * Kind 3 and any other value use the default branch.
 */
public final class TextButtonContent implements functions.Function3 {
    public static final TextButtonContent textButtonKind0 = new TextButtonContent(0);
    public static final TextButtonContent textButtonKind1 = new TextButtonContent(1);
    public static final TextButtonContent textButtonKind2 = new TextButtonContent(2);
    public static final TextButtonContent textButtonKind3 = new TextButtonContent(3);

    public TextButtonContent(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (kind) {
            case 0: {
                layout.TextButtonScope scope1 = (layout.TextButtonScope) receiver;
                runtime.Composer composer4 = (runtime.Composer) composer;
                int changed4 = ((Number) changed).intValue();
                // Throws before any drawing when the receiver is null.
                intrinsics.Intrinsics.checkNotNullParameter(scope1, "$this$TextButton");
                // This three-argument form tests the 0x11 mask against 16, not the & 3 test used
                // in ComposableScreenContent. Skipping still also needs getSkipping.
                if ((changed4 & 0x11) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    material.Text.draw(res.Resources.stringResource(2131492871, composer4), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                }
                return core.Unit.INSTANCE;
            }
            case 1: {
                layout.TextButtonScope scope2 = (layout.TextButtonScope) receiver;
                runtime.Composer composer2 = (runtime.Composer) composer;
                int changed2 = ((Number) changed).intValue();
                intrinsics.Intrinsics.checkNotNullParameter(scope2, "$this$TextButton");
                if ((changed2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Reads the current LocalContentColor from the composition and passes it as
                    // the text color. The other text branches pass 0L there.
                    material.Text.draw(res.Resources.stringResource(2131492869, composer2), null, ((material.ContentColor) composer2.consume(material.LocalContentColor.instance)).value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131066);
                }
                return core.Unit.INSTANCE;
            }
            case 2: {
                layout.TextButtonScope scope3 = (layout.TextButtonScope) receiver;
                runtime.Composer composer3 = (runtime.Composer) composer;
                int changed3 = ((Number) changed).intValue();
                intrinsics.Intrinsics.checkNotNullParameter(scope3, "$this$TextButton");
                if ((changed3 & 0x11) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Kind 2 and the default branch draw the same string resource, so kinds 2 and
                    // 3 look identical.
                    material.Text.draw(res.Resources.stringResource(2131492867, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                return core.Unit.INSTANCE;
            }
            default: {
                layout.TextButtonScope scope = (layout.TextButtonScope) receiver;
                runtime.Composer composer1 = (runtime.Composer) composer;
                int changed1 = ((Number) changed).intValue();
                intrinsics.Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed1 & 0x11) == 16 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    material.Text.draw(res.Resources.stringResource(2131492867, composer1), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                }
                return core.Unit.INSTANCE;
            }
        }
    }

    public final int kind;
}
