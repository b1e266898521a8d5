package app.items;

import model.AreaModel;
import model.ItemModel;
import ui.ItemScreen;

/**
 * Forwards all stored fields unchanged to ItemScreen.ItemRow.
 */
public final class ItemContentLambda implements V2.e_2 {
    public final ItemModel item;
    public final AreaModel area;
    public final boolean selected;
    public final boolean dragging;
    public final boolean enabled;
    public final V2.a_2 onClick;
    public final V2.a_2 onLongClick;
    public final boolean highlighted;
    public final U.p_2 colors;

    /**
     * The trailing int i is ignored.
     */
    public ItemContentLambda(ItemModel item, AreaModel area, boolean selected, boolean dragging, boolean enabled, V2.a_2 onClick, V2.a_2 onLongClick, boolean highlighted, U.p_2 colors, int i) {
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
    public final Object h(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Always passes I.d_2.T(1), whatever changedArg held. Only its cast to Integer is checked.
        int changed = I.d_2.T(0 | 1);
        ItemScreen.ItemRow(this.item, this.area, this.selected, this.dragging, this.enabled, this.onClick, this.onLongClick, this.highlighted, this.colors, composer, changed);
        return J2.F_2.a;
    }
}
