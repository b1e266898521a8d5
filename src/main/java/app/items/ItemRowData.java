/*
 * A list row for one item, with flags for whether it can be dragged and whether it uses the
 * alternate style. Its key, hash and equality are all derived from these three values.
 */
package app.items;

import kotlin.jvm.internal.Intrinsics;

import app.database.ItemEntity;

public final class ItemRowData implements ListRow {
    public final ItemEntity item;
    public final boolean draggable;
    public final boolean alternate;

    public ItemRowData(ItemEntity item, boolean draggable, boolean alternate) {
        // item must be non-null, because getKey and hashCode dereference it without another check.
        Intrinsics.checkNotNullParameter(item, "item");
        this.item = item;
        this.draggable = draggable;
        this.alternate = alternate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ItemRowData) {
            ItemRowData itemRowData = (ItemRowData) obj;
            if (Intrinsics.areEqual(this.item, itemRowData.item) && this.draggable == itemRowData.draggable && this.alternate == itemRowData.alternate) {
                return true;
            }
        }
        return false;
    }

    public final String getKey() {
        // Item 12 gives "i-12" when draggable and "c-12" otherwise. alternate does not affect the
        // key.
        return (this.draggable ? "i-" : "c-") + this.item.id;
    }

    public final int hashCode() {
        // Passes the item hash times 31, the constant 31 and draggable to HashCombiner.mixBoolean,
        // then adds Boolean.hashCode(alternate). This covers the three fields that equals
        // compares.
        return Boolean.hashCode(this.alternate) + app.text.layout.HashCombiner.mixBoolean(this.item.hashCode() * 31, 31, this.draggable);
    }

    public final String toString() {
        return "ItemRowData(item=" + this.item + ", draggable=" + this.draggable + ", alt=" + this.alternate + ")";
    }
}
