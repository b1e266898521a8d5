package app.settings.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import app.ui.ComposeBridges;
import dev.otherworld.shoppinglist.R;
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
    public final AreaEntity area;
    /** The area's item count, for kind 1. */
    public final int itemCount;

    public ItemLabelContent(AreaEntity area, int kind) {
        this.kind = kind;
        this.area = area;
        this.itemCount = 0;
    }

    public ItemLabelContent(AreaEntity area, int itemCount, int kind) {
        this.kind = kind;
        this.area = area;
        this.itemCount = itemCount;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                Composer composer1 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeBridges.Text(this.area.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                String label;
                // An empty area gets its own text instead of a count. Otherwise the count is the
                // format argument: 3 items pass 3.
                if (this.itemCount == 0) {
                    // Each branch pairs its own startReplaceGroup key with its own endReplaceGroup,
                    // so both paths open and close the same number of times.
                    composer2.startReplaceGroup(513084516);
                    label = StringResources_androidKt.stringResource(R.string.area_no_items, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceGroup(513086939);
                    label = StringResources_androidKt.stringResource(R.string.area_item_count, new Object[]{this.itemCount}, composer2, 0);
                    composer2.endReplaceGroup();
                }
                ComposeBridges.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // parseColor may return null; the lines below then take the theme color.
                Long areaColor = this.area.color == null ? null : AppTheme.parseColor(this.area.color);
                composer3.startReplaceGroup(513073177);
                // falls back to the theme color when the area has none
                long color = areaColor == null ? ComposeBridges.outline(composer3.consume(ColorSchemeKt.getLocalColorScheme())) : areaColor;
                composer3.endReplaceGroup();
                BoxKt.Box(ComposeBridges.background(ComposeBridges.size(Modifier.Companion, 20), color, RoundedCornerShapeKt.getCircleShape()), composer3, 0);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                ComposeBridges.Text(this.area.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
