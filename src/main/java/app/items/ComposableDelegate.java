/*
 * Wraps one area row as a two-argument composable function. The constructor captures the area, the
 * details flag and the changed flags. Each invoke casts its first argument to the Composer,
 * renders AreaComposables.AreaRow with the captured values and returns Unit.
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import areas.AreaComposables;

import app.database.AreaEntity;

public final class ComposableDelegate implements Function2 {
    public final AreaEntity area;
    public final boolean showDetails;
    public final int changedFlags;

    public ComposableDelegate(AreaEntity area, boolean showDetails, int changedFlags) {
        this.area = area;
        this.showDetails = showDetails;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored. The captured flags, with bit 0 set, go through
        // RecomposeScopeImplKt.updateChangedFlags on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        AreaComposables.AreaRow(area, showDetails, composer, flags);
        return Unit.INSTANCE;
    }
}
