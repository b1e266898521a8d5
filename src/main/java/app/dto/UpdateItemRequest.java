/*
 * Carries six optional values, each possibly null: name, quantity and unit as text, a shop area
 * id, a sort order and an areaExplicit flag. Callers use the six-argument constructor.
 * UpdateItemRequestSerializer uses the mask constructor, which keeps a decoded value only when its
 * bit is set and leaves every other field null. Equality, hashing and toString cover all six
 * fields in declaration order.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.UpdateItemRequest$Companion;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UpdateItemRequest {
    @Nullable
    public final String name;
    @Nullable
    public final String quantity;
    @Nullable
    public final String unit;
    @Nullable
    public final Long shopAreaId;
    @Nullable
    public final Integer sortOrder;
    @Nullable
    public final Boolean areaExplicit;

    public UpdateItemRequest(@Nullable String name, @Nullable String quantity, @Nullable String unit, @Nullable Long shopAreaId, @Nullable Integer sortOrder, @Nullable Boolean areaExplicit) {
        this.name = name;
        this.quantity = quantity;
        this.unit = unit;
        this.shopAreaId = shopAreaId;
        this.sortOrder = sortOrder;
        this.areaExplicit = areaExplicit;
    }

    public static final @NotNull UpdateItemRequest$Companion Companion = new UpdateItemRequest$Companion();

    /**
     * Bits 1, 2, 4, 8, 16 and 32 of seen map to name, quantity, unit, shopAreaId, sortOrder and
     * areaExplicit; a seen of 33 keeps name and areaExplicit and nulls the other four, whatever
     * values were passed for them.
     */
    public UpdateItemRequest(int seen, String name, String quantity, String unit, Long shopAreaId, Integer sortOrder, Boolean areaExplicit) {
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.quantity = null;
        } else {
            this.quantity = quantity;
        }
        if ((seen & 4) == 0) {
            this.unit = null;
        } else {
            this.unit = unit;
        }
        if ((seen & 8) == 0) {
            this.shopAreaId = null;
        } else {
            this.shopAreaId = shopAreaId;
        }
        if ((seen & 16) == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((seen & 32) == 0) {
            this.areaExplicit = null;
        } else {
            this.areaExplicit = areaExplicit;
        }
    }

    /**
     * Compares boxed values with null-safe equals, so a Long id of 7 equals another Long 7 and two
     * nulls are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateItemRequest)) return false;
        if (!Intrinsics.areEqual(this.name, ((UpdateItemRequest) other).name)) return false;
        if (!Intrinsics.areEqual(this.quantity, ((UpdateItemRequest) other).quantity)) return false;
        if (!Intrinsics.areEqual(this.unit, ((UpdateItemRequest) other).unit)) return false;
        if (!Intrinsics.areEqual(shopAreaId, ((UpdateItemRequest) other).shopAreaId)) return false;
        if (!Intrinsics.areEqual(sortOrder, ((UpdateItemRequest) other).sortOrder)) return false;
        if (!Intrinsics.areEqual(areaExplicit, ((UpdateItemRequest) other).areaExplicit)) return false;
        return true;
    }

    /**
     * Folds the six fields left to right with factor 31, nulls adding 0; when all are null the
     * result is 0, and with only areaExplicit set to TRUE it is Boolean.TRUE.hashCode(), which is
     * 1231.
     */
    public final int hashCode() {
        int hash;
        if (name == null) hash = 0;
        else hash = name.hashCode();
        int result = hash * 31;
        if (quantity == null) hash = 0;
        else hash = quantity.hashCode();
        result = (result + hash) * 31;
        if (unit == null) hash = 0;
        else hash = unit.hashCode();
        result = (result + hash) * 31;
        if (shopAreaId == null) hash = 0;
        else hash = shopAreaId.hashCode();
        result = (result + hash) * 31;
        if (sortOrder == null) hash = 0;
        else hash = sortOrder.hashCode();
        result = (result + hash) * 31;
        if (areaExplicit == null) hash = 0;
        else hash = areaExplicit.hashCode();
        result = result + hash;
        return result;
    }

    /**
     * Prints every field, null ones included, in declaration order.
     */
    public final @NotNull String toString() {
        return "UpdateItemRequest(name=" + this.name + ", quantity=" + this.quantity + ", unit=" + this.unit + ", shopAreaId=" + this.shopAreaId + ", sortOrder=" + this.sortOrder + ", areaExplicit=" + this.areaExplicit + ")";
    }
}
