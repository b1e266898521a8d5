/*
 * Data carrier for a shop area with an id, a list id, a name, a sort order, an optional color and
 * a list of keywords; only id is required when decoding. The seenMask constructor at the end of
 * the class replaces each absent field with a default, and ShopAreaDtoSerializer omits fields
 * equal to those defaults when writing. serializers holds a list-of-strings serializer at index 5,
 * the position of keywords. equals and hashCode cover all six fields.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.ShopAreaDto$Companion;

import java.util.List;

import app.text.layout.HashCombiner;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ShopAreaDto {

    public static final ShopAreaDto$Companion Companion = new ShopAreaDto$Companion();

    /**
     * Indexed by element position. ShopAreaDtoSerializer reads only slot 5, so the null slots are
     * never used.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)};

    /**
     * Holds EmptyList.INSTANCE when keywords was absent from the input, otherwise the decoded list.
     */
    public final List<String> keywords;

    /**
     * Nullable, and null when the key was absent.
     */
    public final String color;
    public final long listId;
    public final int sortOrder;

    public final long id;
    /**
     * Defaults to "" when absent, so it is never null after decoding a structure without it.
     */
    public final String name;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShopAreaDto)) {
            return false;
        }
        ShopAreaDto shopAreaDto = (ShopAreaDto) other;
        if (this.id != shopAreaDto.id) {
            return false;
        }
        if (this.listId != shopAreaDto.listId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, shopAreaDto.name)) {
            return false;
        }
        if (this.sortOrder != shopAreaDto.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, shopAreaDto.color)) {
            return false;
        }
        return Intrinsics.areEqual(this.keywords, shopAreaDto.keywords);
    }

    @Override
    public int hashCode() {
        // Folds id, listId and name in the same order equals compares them, with 31 passed to each
        // helper step.
        int result = HashCombiner.mixString(HashCombiner.mixLong(Long.hashCode(this.id) * 31, 31, this.listId), 31, this.name);
        result = HashUtils.mixInt(this.sortOrder, result, 31);
        String color = this.color;
        // color adds 0 when null, keeping the hash consistent with equals treating two nulls as
        // equal.
        result = (result + (color == null ? 0 : color.hashCode())) * 31;
        // Any empty list hashes and compares the same as EmptyList.INSTANCE under the List
        // contract. An absent keywords element and a decoded empty list are therefore equal.
        return this.keywords.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ShopAreaDto(id=" + this.id + ", listId=" + this.listId + ", name=" + this.name + ", sortOrder=" + this.sortOrder + ", color=" + this.color + ", keywords=" + this.keywords + ")";
    }

    // Bit n of seenMask is set when field n was present in the decoded input; only "id" is required.
    public ShopAreaDto(int seenMask, long id, long listId, String name, int sortOrder, String color, List keywords) {
        // Example: seenMask 5 (1 + 4) keeps id and name and gives listId 0, sortOrder 0, color
        // null and keywords EmptyList.INSTANCE.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ShopAreaDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // These defaults must match the comparisons in ShopAreaDtoSerializer.serialize, which
        // omits a field equal to its default. If they drifted apart, an omitted field would decode
        // back to a different value.
        if ((seenMask & 2) == 0) {
            this.listId = 0L;
        } else {
            this.listId = listId;
        }
        if ((seenMask & 4) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seenMask & 8) == 0) {
            this.sortOrder = 0;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((seenMask & 16) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seenMask & 32) == 0) {
            // The shared empty list, which serialize also compares against when deciding whether
            // to omit keywords.
            this.keywords = EmptyList.INSTANCE;
        } else {
            this.keywords = keywords;
        }
    }
}
