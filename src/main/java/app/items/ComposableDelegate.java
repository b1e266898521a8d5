package app.items;

import areas.AreaComposables;

import model.AreaModel;

public final class ComposableDelegate implements V2.e_2 {
    public final AreaModel category;
    public final boolean showDetails;
    public final int changedFlags;

    public ComposableDelegate(AreaModel category, boolean showDetails, int changedFlags) {
        this.category = category;
        this.showDetails = showDetails;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        I.p_2 composer = (I.p_2) composerObject;
        ((Integer) changed).intValue();
        // The incoming changed value is ignored. The captured flags, with bit 0 set, go through
        // I.d_2.T on every call.
        int i = I.d_2.T(changedFlags | 1);
        AreaComposables.AreaRow(category, showDetails, composer, i);
        return J2.F_2.a;
    }
}
