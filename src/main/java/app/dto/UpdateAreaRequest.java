package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.UpdateAreaRequest$Companion;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UpdateAreaRequest {
    @Nullable
    public final String name;
    @Nullable
    public final String color;
    @Nullable
    public final Integer sortOrder;
    @Nullable
    public final List<String> keywords;

    public UpdateAreaRequest(@Nullable String name, @Nullable String color, @Nullable Integer sortOrder, @Nullable List<String> keywords) {
        this.name = name;
        this.color = color;
        this.sortOrder = sortOrder;
        this.keywords = keywords;
    }

    public static final @NotNull UpdateAreaRequest$Companion Companion = new UpdateAreaRequest$Companion();
    /**
     * Only index 3 holds a serializer, and the serializer reads only that entry; it builds the
     * string and integer serializers itself. Changing the keyword element type means changing this
     * entry.
     */
    public static final KSerializer[] childSerializers = new KSerializer[] {
            null,
            null,
            null,
            BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)
    };

    /**
     * Bits 1, 2, 4 and 8 of seen map to name, color, sortOrder and keywords; with seen 9 only name
     * and keywords keep the given values.
     */
    public UpdateAreaRequest(int seen, String name, String color, Integer sortOrder, List keywords) {
        if ((seen & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 2) == 0) {
            this.color = null;
        } else {
            this.color = color;
        }
        if ((seen & 4) == 0) {
            this.sortOrder = null;
        } else {
            this.sortOrder = sortOrder;
        }
        if ((seen & 8) == 0) {
            this.keywords = null;
        } else {
            this.keywords = keywords;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateAreaRequest)) return false;
        if (!Intrinsics.areEqual(this.name, ((UpdateAreaRequest) other).name)) return false;
        if (!Intrinsics.areEqual(this.color, ((UpdateAreaRequest) other).color)) return false;
        if (!Intrinsics.areEqual(sortOrder, ((UpdateAreaRequest) other).sortOrder)) return false;
        if (!Intrinsics.areEqual(keywords, ((UpdateAreaRequest) other).keywords)) return false;
        return true;
    }

    /**
     * Combines the fields with factor 31, nulls adding 0; keywords contributes List.hashCode, so
     * lists with equal elements in the same order hash alike.
     */
    public final int hashCode() {
        int hash;
        if (name == null) hash = 0;
        else hash = name.hashCode();
        int result = hash * 31;
        if (color == null) hash = 0;
        else hash = color.hashCode();
        result = (result + hash) * 31;
        if (sortOrder == null) hash = 0;
        else hash = sortOrder.hashCode();
        result = (result + hash) * 31;
        if (keywords == null) hash = 0;
        else hash = keywords.hashCode();
        result = result + hash;
        return result;
    }

    public final @NotNull String toString() {
        return "UpdateAreaRequest(name=" + this.name + ", color=" + this.color + ", sortOrder=" + this.sortOrder + ", keywords=" + this.keywords + ")";
    }
}
