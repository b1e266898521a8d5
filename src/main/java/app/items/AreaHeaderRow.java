/*
 * A list row that heads one area, holding the area, which may be null, and a count. Equality
 * covers both fields.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;

import app.database.AreaEntity;

public final class AreaHeaderRow implements ListRow {
    public final AreaEntity area;
    public final int count;

    public AreaHeaderRow(AreaEntity area, int count) {
        this.area = area;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaHeaderRow)) {
            return false;
        }
        AreaHeaderRow areaHeaderRow = (AreaHeaderRow) obj;
        return Intrinsics.areEqual(this.area, areaHeaderRow.area) && this.count == areaHeaderRow.count;
    }

    /**
     * Area id 7 gives "h-7", and a null area gives "h--1". The count is left out, so the key stays
     * the same when only the count changes.
     */
    public final String getKey() {
        AreaEntity area = this.area;
        return "h-" + (area != null ? area.id : -1L);
    }

    /**
     * Computes 31 * areaHash + countHash, using 0 for a null area, over the same two fields that
     * equals compares.
     */
    public final int hashCode() {
        AreaEntity area = this.area;
        return Integer.hashCode(this.count) + ((area == null ? 0 : area.hashCode()) * 31);
    }

    public final String toString() {
        return "AreaHeaderRow(area=" + this.area + ", count=" + this.count + ")";
    }
}
