/*
 * Holds the body for creating an area: a required name, an optional color and an optional list of
 * keyword strings. The deserialization constructor takes a read mask from
 * CreateAreaRequestSerializer and sets each unread optional field to null. The public constructor
 * rejects a null name. equals, hashCode and toString cover all three fields.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CreateAreaRequest$Companion;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class CreateAreaRequest {
    public static final CreateAreaRequest$Companion Companion = new CreateAreaRequest$Companion();
    /**
     * Index 2 holds the list-of-strings serializer for keywords. Slots 0 and 1 stay null because
     * the serializer uses StringSerializer directly for those. CreateAreaRequestSerializer reads
     * this array in childSerializers, deserialize and serialize, so its index positions must stay
     * aligned with the descriptor.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, null, BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE)};
    public final String name;
    public final String color;
    public final List keywords;

    // Deserialization constructor; seen has one bit per element that was read.
    public CreateAreaRequest(int seen, String name, String color, List keywords) {
        // Only name is required. Without the 1 bit, throwMissingFieldException runs and then throw null ends
        // construction.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateAreaRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.name = name;
            // Bit 2 marks color and bit 4 marks keywords. When a bit is unset, the passed argument
            // is ignored and null is stored instead.
            if ((seen & 2) == 0) {
                this.color = null;
            } else {
                this.color = color;
            }

            if ((seen & 4) == 0) {
                this.keywords = null;
            } else {
                this.keywords = keywords;
            }

        }
    }

    public CreateAreaRequest(String name, String color, List keywords) {
        // A null name fails here, before any field is set. color and keywords accept null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.color = color;
        this.keywords = keywords;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateAreaRequest)) {
            return false;
        } else {
            CreateAreaRequest request = (CreateAreaRequest) other;
            if (!Intrinsics.areEqual(this.name, request.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.color, request.color)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.keywords, request.keywords);
            }
        }
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode();
        int colorHash = this.color == null ? 0 : this.color.hashCode();
        int keywordsHash = this.keywords == null ? 0 : this.keywords.hashCode();
        // A null color or keywords list counts as 0. Example: name "a" with color and keywords
        // null gives (97 * 31 + 0) * 31 + 0 = 93217. Larger values wrap around in int arithmetic.
        return (nameHash * 31 + colorHash) * 31 + keywordsHash;
    }

    @Override
    public String toString() {
        return "CreateAreaRequest(name=" + this.name + ", color=" + this.color + ", keywords=" + this.keywords + ')';
    }
}
