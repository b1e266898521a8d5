package app.items;

import ui.ItemScreen;

/**
 * Forwards its stored arguments to ItemScreen.SectionTitle.
 */
public final class ListSectionLambda implements V2.e_2 {
    public final String text;
    public final b0.v_2 style;
    public final int modifier;
    public final int index;

    public ListSectionLambda(String str, b0.v_2 style, int i, int i2) {
        this.text = str;
        this.style = style;
        this.modifier = i;
        this.index = i2;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Forces bit 0 on. An index of 4 becomes 5, and 5 stays 5.
        int changed = I.d_2.T(this.index | 1);
        b0.v_2 style = this.style;
        ItemScreen.SectionTitle(this.text, style, this.modifier, composer, changed);
        return J2.F_2.a;
    }
}
