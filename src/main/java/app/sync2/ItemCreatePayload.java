/*
 * Describes a new item for sync: a required name plus optional quantity, unit, shop area id and an
 * areaExplicit flag. equals, hashCode and toString work field by field. The five-argument
 * constructor rejects a null name. The mask constructor, called during decoding, requires bit 0
 * for name and fills each absent optional field with null, or false for areaExplicit.
 */
package app.sync2;

import dev.otherworld.shoppinglist.data.sync.ItemCreatePayload$Companion;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ItemCreatePayload {
    public static final ItemCreatePayload$Companion Companion = new ItemCreatePayload$Companion();
    public final boolean areaExplicit;
    public final String name;
    public final String quantity;
    public final Long shopAreaId;
    public final String unit;

    /**
     * Only name is checked for null; quantity, unit and shopAreaId may be null.
     */
    public ItemCreatePayload(String name, String quantity, String unit, Long shopAreaId, boolean areaExplicit) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.quantity = quantity;
        this.unit = unit;
        this.shopAreaId = shopAreaId;
        this.areaExplicit = areaExplicit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemCreatePayload)) {
            return false;
        }
        ItemCreatePayload itemCreatePayload = (ItemCreatePayload) obj;
        if (!Intrinsics.areEqual(this.name, itemCreatePayload.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.quantity, itemCreatePayload.quantity) && Intrinsics.areEqual(this.unit, itemCreatePayload.unit) && Intrinsics.areEqual(this.shopAreaId, itemCreatePayload.shopAreaId) && this.areaExplicit == itemCreatePayload.areaExplicit;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in declaration order, with null counting as 0. For
        // example, with all optional fields null and areaExplicit false, the result is
        // name.hashCode() * 31^4 + 1237 in int arithmetic, which may wrap.
        int nameHash = this.name.hashCode() * 31;
        String quantity = this.quantity;
        int quantityHash = (nameHash + (quantity == null ? 0 : quantity.hashCode())) * 31;
        String unit = this.unit;
        int unitHash = (quantityHash + (unit == null ? 0 : unit.hashCode())) * 31;
        Long shopAreaId = this.shopAreaId;
        return Boolean.hashCode(this.areaExplicit) + ((unitHash + (shopAreaId != null ? shopAreaId.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ItemCreatePayload(name=" + this.name + ", quantity=" + this.quantity + ", unit=" + this.unit + ", shopAreaId=" + this.shopAreaId + ", areaExplicit=" + this.areaExplicit + ")";
    }

    // Used by the generated serializer; each bit of seenMask marks a decoded field
    public ItemCreatePayload(int seenMask, String name, String quantity, String unit, Long shopAreaId, boolean areaExplicit) {
        // name has no default, so a mask without bit 0 throws rather than build an item with a
        // null name.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ItemCreatePayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // Bits 1 to 4 map to quantity, unit, shopAreaId and areaExplicit. For example, seenMask 9
        // (1 + 8) keeps name and shopAreaId, and leaves quantity and unit null and areaExplicit
        // false.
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
            this.areaExplicit = false;
        } else {
            this.areaExplicit = areaExplicit;
        }
    }
}
