package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import components.ItemListComponents;

/**
 * Forwards its stored arguments to ItemListComponents.SectionHeader.
 */
public final class ListSectionLambda implements Function2 {
    public final String text;
    public final Color style;
    public final int modifier;
    public final int index;

    public ListSectionLambda(String str, Color style, int i, int i2) {
        this.text = str;
        this.style = style;
        this.modifier = i;
        this.index = i2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forces bit 0 on. An index of 4 becomes 5, and 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        Color style = this.style;
        ItemListComponents.SectionHeader(this.text, style, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
