/*
 * Holds a tag with a numeric id and a name, and TagDtoSerializer builds it through the mask
 * constructor. That constructor demands the id and falls back to an empty name. Equality, hashing
 * and the text form all use both fields.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.TagDto$Companion;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TagDto {
    @NotNull
    public final String name;
    public final long id;

    public static final @NotNull TagDto$Companion Companion = new TagDto$Companion();

    /**
     * Bit 1 of seen marks that id was decoded and bit 2 that name was; a seen of 1 gives an empty
     * name, while a seen of 2 fails for the missing id.
     */
    public TagDto(int seen, long id, String name) {
        if (1 == (seen & 1)) {
            this.id = id;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TagDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TagDto)) return false;
        if (this.id != ((TagDto) other).id) return false;
        if (!Intrinsics.areEqual(this.name, ((TagDto) other).name)) return false;
        return true;
    }

    public final int hashCode() {
        return Long.hashCode(id) * 31 + name.hashCode();
    }

    public final @NotNull String toString() {
        return "TagDto(id=" + this.id + ", name=" + this.name + ")";
    }
}
