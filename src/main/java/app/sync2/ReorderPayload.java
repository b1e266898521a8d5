/*
 * Carries an ordered list of long ids for sync as one required field, sortedIds. The static block
 * builds the list serializer once and stores it in serializers. ReorderPayloadSerializer reads
 * that array for both decoding and encoding, so the element type is defined in one place. The mask
 * constructor requires bit 0 and throws when sortedIds was absent.
 */
package app.sync2;

import dev.otherworld.shoppinglist.data.sync.ReorderPayload$Companion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReorderPayload {
    public static final ReorderPayload$Companion Companion;
    public static final KSerializer[] serializers;
    public final List<Long> sortedIds;

    static {
        ReorderPayload$Companion companion = new ReorderPayload$Companion();
        Companion = companion;
        KSerializer elementSerializer = LongSerializer.INSTANCE;
        // Index 0 matches the sortedIds element index in the descriptor.
        serializers = new KSerializer[]{BuiltinSerializersKt.ListSerializer(elementSerializer)};
    }

    public ReorderPayload(List<Long> sortedIds) {
        Intrinsics.checkNotNullParameter(sortedIds, "sortedIds");
        this.sortedIds = sortedIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ReorderPayload) && Intrinsics.areEqual(this.sortedIds, ((ReorderPayload) obj).sortedIds);
    }

    @Override
    public final int hashCode() {
        // Delegates to List.hashCode, so order matters: [1, 2] and [2, 1] differ in both hash and
        // equality.
        return this.sortedIds.hashCode();
    }

    @Override
    public final String toString() {
        return "ReorderPayload(sortedIds=" + this.sortedIds + ')';
    }

    // Used by the generated serializer; bit 0 of seenMask marks a decoded "sortedIds"
    public ReorderPayload(int seenMask, List sortedIds) {
        if (1 == (seenMask & 1)) {
            this.sortedIds = sortedIds;
        } else {
            // Missing sortedIds throws here; the throw null is never reached.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ReorderPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
