/*
 * Holds one item row as an immutable value: ten public final fields set once by the constructor,
 * which refuses a null name. copy$default builds a changed copy from a bit mask and always takes
 * listId and unit from the source. equals, hashCode and toString each cover every field, in
 * declaration order.
 */
package app.database;

import app.text.layout.HashCombiner;

import app.util.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ItemEntity {

    public final long id;
    public final long listId;

    public final String name;

    public final String quantity;

    public final String unit;

    /**
     * A boxed Long so the area id can be null; a null value counts as equal to another null in
     * equals and adds 0 in hashCode.
     */
    public final Long shopAreaId;
    public final boolean checked;

    public final String checkedBy;
    public final int sortOrder;

    public final String updatedAt;

    /**
     * Only name is checked for null, and a null name throws before any field is assigned; every
     * other reference argument may be null.
     */
    public ItemEntity(long id, long listId, String name, String quantity, String unit, Long shopAreaId, boolean checked, String checkedBy, int sortOrder, String updatedAt) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.listId = listId;
        this.name = name;
        this.quantity = quantity;
        this.unit = unit;
        this.shopAreaId = shopAreaId;
        this.checked = checked;
        this.checkedBy = checkedBy;
        this.sortOrder = sortOrder;
        this.updatedAt = updatedAt;
    }

    // Each set bit in mask keeps the original value of the matching field instead of the argument.
    public static ItemEntity copy$default(ItemEntity itemEntity, long id, String name, String quantity, Long shopAreaId, boolean checked, String checkedBy, int sortOrder, String updatedAt, int mask) {
        long newId;
        String nameValue;
        String newName;
        String newQuantity;
        Long newShopAreaId;
        boolean newChecked;
        String newCheckedBy;
        int newSortOrder;
        String newUpdatedAt;
        // Bit 1 selects id, 4 name, 8 quantity, 32 shopAreaId, 64 checked, 128 checkedBy, 256
        // sortOrder and 512 updatedAt. Bits 2 and 16 have no matching argument, so listId and unit
        // always come from the source. For example, mask 68 (4 + 64) keeps the old name and
        // checked flag and takes every other value from the arguments.
        long idValue = (mask & 1) != 0 ? itemEntity.id : id;
        long newListId = itemEntity.listId;
        if ((mask & 4) != 0) {
            newId = idValue;
            nameValue = itemEntity.name;
        } else {
            newId = idValue;
            nameValue = name;
        }
        if ((mask & 8) != 0) {
            newName = nameValue;
            newQuantity = itemEntity.quantity;
        } else {
            newName = nameValue;
            newQuantity = quantity;
        }
        String newUnit = itemEntity.unit;
        if ((mask & 32) != 0) {
            newShopAreaId = itemEntity.shopAreaId;
        } else {
            newShopAreaId = shopAreaId;
        }
        if ((mask & 64) != 0) {
            newChecked = itemEntity.checked;
        } else {
            newChecked = checked;
        }
        if ((mask & 128) != 0) {
            newCheckedBy = itemEntity.checkedBy;
        } else {
            newCheckedBy = checkedBy;
        }
        if ((mask & 256) != 0) {
            newSortOrder = itemEntity.sortOrder;
        } else {
            newSortOrder = sortOrder;
        }
        if ((mask & 512) != 0) {
            newUpdatedAt = itemEntity.updatedAt;
        } else {
            newUpdatedAt = updatedAt;
        }
        // Dereferences the source so that a null itemEntity fails here with a NullPointerException
        // before any copy is built.
        itemEntity.getClass();
        // With bit 4 clear, a null name argument is rejected here instead of being copied into the
        // new entity.
        Intrinsics.checkNotNullParameter(newName, "name");
        return new ItemEntity(newId, newListId, newName, newQuantity, newUnit, newShopAreaId, newChecked, newCheckedBy, newSortOrder, newUpdatedAt);
    }

    /**
     * Compares primitive fields with != and object fields with Intrinsics.areEqual, which treats
     * two nulls as equal. It returns false at the first field that differs and true only when all
     * ten match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemEntity)) {
            return false;
        }
        ItemEntity itemEntity = (ItemEntity) obj;
        if (this.id != itemEntity.id) {
            return false;
        }
        if (this.listId != itemEntity.listId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, itemEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quantity, itemEntity.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, itemEntity.unit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shopAreaId, itemEntity.shopAreaId)) {
            return false;
        }
        if (this.checked != itemEntity.checked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkedBy, itemEntity.checkedBy)) {
            return false;
        }
        if (this.sortOrder != itemEntity.sortOrder) {
            return false;
        }
        if (Intrinsics.areEqual(this.updatedAt, itemEntity.updatedAt)) {
            return true;
        }
        return false;
    }

    /**
     * Feeds the fields into a running hash in the same order that equals compares them, passing 31
     * as the multiplier at each step. A null quantity, unit, shopAreaId, checkedBy or updatedAt
     * contributes 0 instead of calling hashCode on it.
     */
    public final int hashCode() {
        int hash = HashCombiner.mixString(HashCombiner.mixLong(Long.hashCode(this.id) * 31, 31, this.listId), 31, this.name);
        String quantity = this.quantity;
        int quantityHash = (hash + (quantity == null ? 0 : quantity.hashCode())) * 31;
        String unit = this.unit;
        int unitHash = (quantityHash + (unit == null ? 0 : unit.hashCode())) * 31;
        Long shopAreaId = this.shopAreaId;
        int checkedHash = HashCombiner.mixBoolean((unitHash + (shopAreaId == null ? 0 : shopAreaId.hashCode())) * 31, 31, this.checked);
        String checkedBy = this.checkedBy;
        int sortOrderHash = HashUtils.hashInt(this.sortOrder, (checkedHash + (checkedBy == null ? 0 : checkedBy.hashCode())) * 31, 31);
        String updatedAt = this.updatedAt;
        return sortOrderHash + (updatedAt != null ? updatedAt.hashCode() : 0);
    }

    /**
     * Prints every field; null references appear as the text null through string concatenation.
     */
    public final String toString() {
        return "ItemEntity(id=" + this.id + ", listId=" + this.listId + ", name=" + this.name + ", quantity=" + this.quantity
                + ", unit=" + this.unit + ", shopAreaId=" + this.shopAreaId + ", checked=" + this.checked + ", checkedBy="
                + this.checkedBy + ", sortOrder=" + this.sortOrder + ", updatedAt=" + this.updatedAt + ")";
    }
}
