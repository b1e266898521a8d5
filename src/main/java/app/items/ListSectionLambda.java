/*
 * Captures a section header's title, color, count and flags, and replays them into
 * ItemListComponents.SectionHeader when invoked with a Composer and an Integer.
 */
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
    public final String title;
    public final Color color;
    public final int count;
    /**
     * These flags are fixed at construction, and invoke uses them rather than the Integer passed
     * to it.
     */
    public final int changedFlags;

    public ListSectionLambda(String title, Color color, int count, int changedFlags) {
        this.title = title;
        this.color = color;
        this.count = count;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Forces bit 0 on. Flags equal to 4 become 5, and 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ItemListComponents.SectionHeader(this.title, this.color, this.count, composer, changed);
        return Unit.INSTANCE;
    }
}
