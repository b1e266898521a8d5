package app.settings.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.database.AreaEntity;

import theme.AppTheme;

// Composable labels for one area: its name, its item count or a colored dot, chosen by kind
public final class ItemLabelContent implements Function2 {
    /**
     * 0 and any value above 2 draw the name, 1 the item count, and 2 a colored dot.
     * DropdownMenuContent uses kind 3 for its option rows.
     */
    public final int kind;
    public final AreaEntity item;
    /** The area's item count, for kind 1. */
    public final int itemCount;

    public ItemLabelContent(AreaEntity item, int kind) {
        this.kind = kind;
        this.item = item;
        this.itemCount = 0;
    }

    public ItemLabelContent(AreaEntity item, int itemCount, int kind) {
        this.kind = kind;
        this.item = item;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer $this$AppScaffold = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold.getSkipping()) {
                    $this$AppScaffold.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeBridges.Text(this.item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$AppScaffold, 0, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                Composer $this$AppScaffold2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold2.getSkipping()) {
                    $this$AppScaffold2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                AreaEntity areaModel = this.item;
                String label;
                // An empty area gets its own text instead of a count. Otherwise the count is the
                // format argument: 3 items pass 3.
                if (this.itemCount == 0) {
                    // Each branch pairs its own Q key with its own p(false), so both paths open
                    // and close the same number of times.
                    $this$AppScaffold2.startReplaceGroup(513084516);
                    label = StringResources_androidKt.stringResource(2131492877, $this$AppScaffold2, 0);
                    $this$AppScaffold2.endReplaceGroup();
                } else {
                    $this$AppScaffold2.startReplaceGroup(513086939);
                    label = StringResources_androidKt.stringResource(2131492876, new Object[]{this.itemCount}, $this$AppScaffold2, 0);
                    $this$AppScaffold2.endReplaceGroup();
                }
                ComposeBridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$AppScaffold2, 0, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                Composer $this$AppScaffold3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold3.getSkipping()) {
                    $this$AppScaffold3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // parseColor may return null; the lines below then take the theme color.
                Long modeColor = this.item.color == null ? null : AppTheme.parseColor(this.item.color);
                $this$AppScaffold3.startReplaceGroup(513073177);
                // falls back to the theme color when the area has none
                long color = modeColor == null ? ComposeBridges.outline((ColorScheme) $this$AppScaffold3.consume(ColorSchemeKt.getLocalColorScheme())) : modeColor;
                $this$AppScaffold3.endReplaceGroup();
                BoxKt.Box(ComposeBridges.background(ComposeBridges.size(Modifier.Companion, 20), color, RoundedCornerShapeKt.getCircleShape()), $this$AppScaffold3, 0);
                return Unit.INSTANCE;
            default:
                Composer $this$AppScaffold4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && $this$AppScaffold4.getSkipping()) {
                    $this$AppScaffold4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeBridges.Text(this.item.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$AppScaffold4, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
