/*
 * Captures the arguments of one item row and replays them into ItemListComponents.ItemRow whenever
 * Compose invokes it with a Composer and a changed-flags Integer. The fields are set once in the
 * constructor and read on each invocation. The row drawn therefore reflects the values captured
 * when this lambda was built, not any later ones.
 */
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
    public final boolean checked;
    public final boolean canWrite;
    public final boolean alternate;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final boolean compact;
    public final Modifier modifier;

    /**
     * Stores each argument as given, with no null checks. A null item, area or callback reaches
     * ItemRow unchanged.
     */
    public ItemContentLambda(ItemEntity item, AreaEntity area, boolean checked, boolean canWrite, boolean alternate, Function0 onClick, Function0 onLongClick, boolean compact, Modifier modifier, int i) {
        this.item = item;
        this.area = area;
        this.checked = checked;
        this.canWrite = canWrite;
        this.alternate = alternate;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.compact = compact;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A non-Composer argument throws ClassCastException here, before ItemRow is reached.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever changedArg held. Only its cast to Integer is checked.
        int changed = RecomposeScopeImplKt.updateChangedFlags(0 | 1);
        ItemListComponents.ItemRow(this.item, this.area, this.checked, this.canWrite, this.alternate, this.onClick, this.onLongClick, this.compact, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
