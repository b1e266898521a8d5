/*
 * Holds the body for creating an item: a required name, an optional quantity, unit and shop area
 * id, and a boolean areaExplicit. The deserialization constructor takes a five-bit read mask from
 * CreateItemRequestSerializer and fills each unread field with its default. That default is null
 * for the three nullable fields and false for areaExplicit. The public constructor rejects a null
 * name. equals, hashCode and toString cover all five fields.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CreateItemRequest$Companion;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateItemRequest {
    public static final CreateItemRequest$Companion Companion = new CreateItemRequest$Companion();
    public final String name;
    public final String quantity;
    public final String unit;
    public final Long shopAreaId;
    public final boolean areaExplicit;

    // Deserialization constructor; seen has one bit per element that was read.
    public CreateItemRequest(int seen, String name, String quantity, String unit, Long shopAreaId, boolean areaExplicit) {
        // name is the only required element. Without the 1 bit, throwMissingFieldException runs and then throw null
        // ends construction.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateItemRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.name = name;
            // Bits 2, 4, 8 and 16 mark quantity, unit, shopAreaId and areaExplicit. Example: mask
            // 9 (1 | 8) keeps name and shopAreaId and stores null, null and false for the others,
            // whatever values were passed.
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

            // false is the default for an unread areaExplicit. This matches the serializer, which
            // leaves the element out when it is false unless defaults are requested.
            if ((seen & 16) == 0) {
                this.areaExplicit = false;
            } else {
                this.areaExplicit = areaExplicit;
            }

        }
    }

    public CreateItemRequest(String name, String quantity, String unit, Long shopAreaId, boolean areaExplicit) {
        // A null name fails here, before any field is set. The other reference fields accept null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.quantity = quantity;
        this.unit = unit;
        this.shopAreaId = shopAreaId;
        this.areaExplicit = areaExplicit;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateItemRequest)) {
            return false;
        } else {
            CreateItemRequest request = (CreateItemRequest) other;
            if (!Intrinsics.areEqual(this.name, request.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.quantity, request.quantity)) {
                return false;
            } else if (!Intrinsics.areEqual(this.unit, request.unit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.shopAreaId, request.shopAreaId)) {
                return false;
            } else {
                return this.areaExplicit == request.areaExplicit;
            }
        }
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode();
        int quantityHash = this.quantity == null ? 0 : this.quantity.hashCode();
        int unitHash = this.unit == null ? 0 : this.unit.hashCode();
        int shopAreaIdHash = this.shopAreaId == null ? 0 : this.shopAreaId.hashCode();
        int areaExplicitHash = Boolean.hashCode(this.areaExplicit);
        // Null fields count as 0, and the boolean is hashed through Boolean.hashCode. Each step
        // multiplies by 31 and wraps around in int arithmetic.
        return (((nameHash * 31 + quantityHash) * 31 + unitHash) * 31 + shopAreaIdHash) * 31 + areaExplicitHash;
    }

    @Override
    public String toString() {
        return "CreateItemRequest(name=" + this.name + ", quantity=" + this.quantity + ", unit=" + this.unit + ", shopAreaId=" + this.shopAreaId + ", areaExplicit=" + this.areaExplicit + ')';
    }
}
