package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.database.AreaEntity;
import app.database.ItemEntity;
import components.ItemListComponents;

/**
 * Forwards all stored fields unchanged to ItemListComponents.ItemRow.
 */
public final class ItemContentLambda implements Function2 {
    public final ItemEntity item;
    public final AreaEntity area;
    public final boolean selected;
    public final boolean dragging;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean highlighted;
    public final Modifier colors;

    /**
     * The trailing int i is ignored.
     */
    public ItemContentLambda(ItemEntity item, AreaEntity area, boolean selected, boolean dragging, boolean enabled, Function0 onClick, Function0 onLongClick, boolean highlighted, Modifier colors, int i) {
        this.item = item;
        this.area = area;
        this.selected = selected;
        this.dragging = dragging;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.highlighted = highlighted;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever changedArg held. Only its cast to Integer is checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(0 | 1);
        ItemListComponents.ItemRow(this.item, this.area, this.selected, this.dragging, this.enabled, this.onClick, this.onLongClick, this.highlighted, this.colors, composer, changed);
        return Unit.INSTANCE;
    }
}
