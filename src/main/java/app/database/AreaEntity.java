/*
 * Immutable value for one row of the areas table: an id, the owning list id, a name, a sort
 * position, an optional color and a keyword list. equals, hashCode and toString cover all six
 * fields, so two instances read from the same row compare equal. copyWithSortOrder derives a
 * reordered copy and leaves the original unchanged.
 */
package app.database;

import app.text.layout.HashCombiner;
import app.util.HashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AreaEntity {
    public final long id;
    public final long listId;
    public final String name;
    public final int sortOrder;
    public final String color;
    /**
     * Raw List; the adapter and query code treat it as a List of String, stored as a JSON array in
     * the keywords column.
     */
    public final List keywords;

    public AreaEntity(final long id, final long listId, final String name, final int sortOrder, final String color, final List keywords) {
        // color is the only reference field not passed to checkNotNullParameter, matching its nullable column.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(keywords, "keywords");
        this.id = id;
        this.listId = listId;
        this.name = name;
        this.sortOrder = sortOrder;
        this.color = color;
        this.keywords = keywords;
    }

    /**
     * Returns a new instance that differs only in sortOrder; the keywords list object is shared
     * with the source, not copied.
     */
    public static AreaEntity copyWithSortOrder(AreaEntity area, int sortOrder) {
        return new AreaEntity(area.id, area.listId, area.name, sortOrder, area.color, area.keywords);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AreaEntity)) {
            return false;
        }
        final AreaEntity other = (AreaEntity) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.listId != other.listId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.sortOrder != other.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, other.color)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keywords, other.keywords)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int idHash = Long.hashCode(this.id);
        // Fields are fed in declaration order, each step using the multiplier 31, so reordering
        // these steps changes every hash value.
        final int hash = HashCombiner.mixString(HashCombiner.mixLong(idHash * 31, 31, this.listId), 31, this.name);
        final int withSortOrder = HashUtils.hashInt(this.sortOrder, hash, 31);
        // A null color adds 0, so with color null this step yields withSortOrder * 31.
        final int withColor = (withSortOrder + (this.color == null ? 0 : this.color.hashCode())) * 31;
        return this.keywords.hashCode() + withColor;
    }

    @Override
    public final String toString() {
        return "AreaEntity(id=" + this.id + ", listId=" + this.listId + ", name=" + this.name + ", sortOrder=" + this.sortOrder + ", color=" + this.color + ", keywords=" + this.keywords + ")";
    }
}
