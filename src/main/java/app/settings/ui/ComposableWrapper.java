package app.settings.ui;

public final class ComposableWrapper implements functions.Function2 {
    public final String title;
    public final model.AreaModel colors;
    public final functions.Function3 onClick;
    public final functions.ThrowingAction onDismiss;
    public final functions.ThrowingAction onConfirm;
    public final int changed;

    public ComposableWrapper(String title, model.AreaModel colors, functions.Function3 onClick, functions.ThrowingAction onDismiss, functions.ThrowingAction onConfirm, int changed) {
        this.title = title;
        this.colors = colors;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        runtime.Composer composer1 = (runtime.Composer) composer;
        ((Integer) integer).getClass();
        // Bit 0 is set on the stored changed flags before they are updated and passed on; the
        // incoming integer plays no part.
        ScreenContent.ContentSection(this.title, this.colors, this.onClick, this.onDismiss, this.onConfirm, composer1, runtime.ComposeUtils.updateChangedFlags(1 | changed));
        return core.Unit.INSTANCE;
    }
}
