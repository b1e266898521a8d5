/*
 * Describes a partial change to an item, in which every field is nullable. The encoder leaves out
 * null fields unless the format asks for defaults. The four-argument constructor sets name,
 * quantity, shopAreaId and areaExplicit and always leaves unit and sortOrder null, so those two
 * get values only through decoding. The mask constructor used by ItemUpdatePayloadSerializer
 * accepts any mask, including 0, and an unset bit gives null. equals and hashCode cover all six
 * fields.
 */
package app.sync2;

import dev.otherworld.shoppinglist.data.sync.ItemUpdatePayload$Companion;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class ItemUpdatePayload {
    public static final ItemUpdatePayload$Companion Companion = new ItemUpdatePayload$Companion();
    public final Boolean areaExplicit;
    public final String name;
    public final String quantity;
    public final Long shopAreaId;
    public final Integer sortOrder;
    public final String unit;

    /**
     * There are no unit or sortOrder parameters, so callers of this constructor cannot set those
     * two fields.
     */
    public ItemUpdatePayload(String name, String quantity, Long shopAreaId, Boolean areaExplicit) {
        this.name = name;
        this.quantity = quantity;
        this.unit = null;
        this.shopAreaId = shopAreaId;
        this.sortOrder = null;
        this.areaExplicit = areaExplicit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemUpdatePayload)) {
            return false;
        }
        ItemUpdatePayload itemUpdatePayload = (ItemUpdatePayload) obj;
        // areEqual on boxed values treats null as a distinct value, so an areaExplicit of null and
        // one of false are not equal.
        if (!Intrinsics.areEqual(this.name, itemUpdatePayload.name) || !Intrinsics.areEqual(this.quantity, itemUpdatePayload.quantity) || !Intrinsics.areEqual(this.unit, itemUpdatePayload.unit) || !Intrinsics.areEqual(this.shopAreaId, itemUpdatePayload.shopAreaId) || !Intrinsics.areEqual(this.sortOrder, itemUpdatePayload.sortOrder) || !Intrinsics.areEqual(this.areaExplicit, itemUpdatePayload.areaExplicit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the six fields in declaration order, with null counting as 0;
        // when every field is null the hash is 0.
        int nameHash = (this.name == null ? 0 : this.name.hashCode()) * 31;
        String quantity = this.quantity;
        int quantityHash = (nameHash + (quantity == null ? 0 : quantity.hashCode())) * 31;
        String unit = this.unit;
        int unitHash = (quantityHash + (unit == null ? 0 : unit.hashCode())) * 31;
        Long shopAreaId = this.shopAreaId;
        int shopAreaIdHash = (unitHash + (shopAreaId == null ? 0 : shopAreaId.hashCode())) * 31;
        Integer sortOrder = this.sortOrder;
        int sortOrderHash = (shopAreaIdHash + (sortOrder == null ? 0 : sortOrder.hashCode())) * 31;
        Boolean areaExplicit = this.areaExplicit;
        return sortOrderHash + (areaExplicit != null ? areaExplicit.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ItemUpdatePayload(name=" + this.name + ", quantity=" + this.quantity + ", unit=" + this.unit + ", shopAreaId=" + this.shopAreaId + ", sortOrder=" + this.sortOrder + ", areaExplicit=" + this.areaExplicit + ")";
    }

    // Used by the generated serializer; each bit of seenMask marks a decoded field
    public ItemUpdatePayload(int seenMask, String name, String quantity, String unit, Long shopAreaId, Integer sortOrder, Boolean areaExplicit) {
        // Unlike ItemCreatePayload, no bit is required, and mask 0 builds a payload with every
        // field null. Bits 0 to 5 map to name, quantity, unit, shopAreaId, sortOrder and
        // areaExplicit. For example, mask 17 (1 + 16) keeps name and sortOrder.
        if ((seenMask & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenMask & 2) == 0) {
            this.quantity = null;
        } else {
            this.quantity = quantity;
        }
        if ((seenMask & 4) == 0) {
            this.unit = null;
        } else {
            this.unit = unit;
        }
        if ((seenMask & 8) == 0) {
            this.shopAreaId = null;
        } else {
            this.shopAreaId = shopAreaId;
        }
        if ((seenMask & 16) == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((seenMask & 32) == 0) {
            this.areaExplicit = null;
        } else {
            this.areaExplicit = areaExplicit;
        }
    }
}
