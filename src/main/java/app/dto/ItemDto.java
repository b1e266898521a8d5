/*
 * Models a list item with twelve fields, built from decoded input through a constructor that takes
 * a seen mask and fills a default for each optional element that is not present. Only id and
 * listId are required. Absent fields default as follows: name to an empty string, tags to an empty
 * list, checked to false, sortOrder to 0 and the other text and id fields to null. The serializers
 * array supplies the list serializer for tags by element position. equals, hashCode and toString
 * each walk all twelve fields in the same order.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.ItemDto$Companion;

import java.util.List;

import app.text.layout.HashCombiner;
import app.util.HashUtils;
import kotlinx.serialization.KSerializer;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class ItemDto {
    public static final ItemDto$Companion Companion = new ItemDto$Companion();
    /**
     * Indexed by element position. Only slot 9, which matches the tags bit 512 = 1 << 9 in the
     * constructor, holds its own serializer, a list serializer over TagDtoSerializer; the other
     * slots are null.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, null, BuiltinSerializersKt.ListSerializer(TagDtoSerializer.INSTANCE), null, null};
    public final boolean checked;
    public final String checkedBy;
    public final String createdAt;
    public final long id;
    public final long listId;
    public final String name;
    public final String quantity;
    public final Long shopAreaId;
    public final int sortOrder;
    public final List tags;
    public final String unit;
    public final String updatedAt;

    /**
     * Bit n of seen0 stands for the n-th field parameter, from id (1) through updatedAt (2048).
     * For example, seen0 = 7 sets id, listId and name, and leaves every other field at its
     * default, with tags empty.
     */
    public ItemDto(int seen0, long id, long listId, String name, String quantity, String unit, Long shopAreaId, boolean checked, String checkedBy, int sortOrder, List tags, String createdAt, String updatedAt) {
        List resolvedTags;
        // Only id and listId are required; the rest fall back to defaults.
        if (3 != (seen0 & 3)) {
            // seen0 = 5 has name but not listId, so 5 & 3 = 1 fails the check and the exception is
            // thrown before any field is set.
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, ItemDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.listId = listId;
        // An absent name becomes an empty string, while absent quantity, unit, shopAreaId and the
        // other nullable fields become null.
        if ((seen0 & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen0 & 8) == 0) {
            this.quantity = null;
        } else {
            this.quantity = quantity;
        }
        if ((seen0 & 16) == 0) {
            this.unit = null;
        } else {
            this.unit = unit;
        }
        if ((seen0 & 32) == 0) {
            this.shopAreaId = null;
        } else {
            this.shopAreaId = shopAreaId;
        }
        if ((seen0 & 64) == 0) {
            this.checked = false;
        } else {
            this.checked = checked;
        }
        if ((seen0 & 128) == 0) {
            this.checkedBy = null;
        } else {
            this.checkedBy = checkedBy;
        }
        if ((seen0 & 256) == 0) {
            this.sortOrder = 0;
        } else {
            this.sortOrder = sortOrder;
        }
        // An absent tags element becomes Kotlin's shared empty list. hashCode calls
        // tags.hashCode() directly, with no null branch like the nullable fields have.
        if ((seen0 & 512) == 0) {
            resolvedTags = EmptyList.INSTANCE;
        } else {
            resolvedTags = tags;
        }
        this.tags = resolvedTags;
        if ((seen0 & 1024) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
        if ((seen0 & 2048) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemDto)) {
            return false;
        }
        ItemDto itemDto = (ItemDto) other;
        // Compares fields in declaration order, using areEqual for object fields so that two null
        // values count as equal.
        if (this.id != itemDto.id || this.listId != itemDto.listId || !Intrinsics.areEqual(this.name, itemDto.name) || !Intrinsics.areEqual(this.quantity, itemDto.quantity) || !Intrinsics.areEqual(this.unit, itemDto.unit) || !Intrinsics.areEqual(this.shopAreaId, itemDto.shopAreaId) || this.checked != itemDto.checked || !Intrinsics.areEqual(this.checkedBy, itemDto.checkedBy) || this.sortOrder != itemDto.sortOrder || !Intrinsics.areEqual(this.tags, itemDto.tags) || !Intrinsics.areEqual(this.createdAt, itemDto.createdAt) || !Intrinsics.areEqual(this.updatedAt, itemDto.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the chain from id, listId and name. Each later step adds a field's hash to the
        // running value and multiplies by 31, with 0 for a null nullable field, so changing the
        // field order changes the result.
        int afterName = HashCombiner.hashString(HashCombiner.hashLong(Long.hashCode(this.id) * 31, 31, this.listId), 31, this.name);
        String quantity = this.quantity;
        // updatedAtHash stays 0 when updatedAt is null.
        int updatedAtHash = 0;
        int afterQuantity = (afterName + (quantity == null ? 0 : quantity.hashCode())) * 31;
        String unit = this.unit;
        int afterUnit = (afterQuantity + (unit == null ? 0 : unit.hashCode())) * 31;
        Long shopAreaId = this.shopAreaId;
        int afterChecked = HashCombiner.hashBoolean((afterUnit + (shopAreaId == null ? 0 : shopAreaId.hashCode())) * 31, 31, this.checked);
        String checkedBy = this.checkedBy;
        int afterCheckedBy = (afterChecked + (checkedBy == null ? 0 : checkedBy.hashCode())) * 31;
        int afterSortOrder = HashUtils.hashInt(this.sortOrder, afterCheckedBy, 31);
        // tags uses List.hashCode, so equal tag lists in the same order contribute the same value,
        // which matches the areEqual test in equals.
        int afterTags = (this.tags.hashCode() + afterSortOrder) * 31;
        String createdAt = this.createdAt;
        int afterCreatedAt = (afterTags + (createdAt == null ? 0 : createdAt.hashCode())) * 31;
        String updatedAt = this.updatedAt;
        if (updatedAt != null) {
            updatedAtHash = updatedAt.hashCode();
        }
        return afterCreatedAt + updatedAtHash;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; null fields print as null.
        StringBuilder sb = new StringBuilder("ItemDto(id=");
        sb.append(this.id);
        sb.append(", listId=");
        sb.append(this.listId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(", shopAreaId=");
        sb.append(this.shopAreaId);
        sb.append(", checked=");
        sb.append(this.checked);
        sb.append(", checkedBy=");
        sb.append(this.checkedBy);
        sb.append(", sortOrder=");
        sb.append(this.sortOrder);
        sb.append(", tags=");
        sb.append(this.tags);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(")");
        return sb.toString();
    }
}
