/*
 * Request body carrying a list of long ids in sorted order. Decoded input goes through the
 * seenMask constructor, which throws a missing-field exception when the list never appeared. The
 * other constructor builds a request in code and rejects a null list. serializers holds the list
 * serializer at the element's index, and ReorderRequestSerializer reads it from there.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.ReorderRequest$Companion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ReorderRequest {

    public static final ReorderRequest$Companion Companion = new ReorderRequest$Companion();

    /**
     * Index 0 matches the position of sortedIds in the descriptor built by
     * ReorderRequestSerializer.
     */
    public static final KSerializer[] serializers = {BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE)};

    public final List<Long> sortedIds;

    // Bit 0 of seenMask is set when "sortedIds" was present in the decoded input; it is required.
    public ReorderRequest(int seenMask, List sortedIds) {
        if (1 != (seenMask & 1)) {
            // The descriptor is passed so the exception can name the missing element. The throw
            // that follows only satisfies Java's definite-assignment rule for the final field.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ReorderRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sortedIds = sortedIds;
    }

    /**
     * For building a request in code; no presence mask is involved here.
     */
    public ReorderRequest(List<Long> sortedIds) {
        Intrinsics.checkNotNullParameter(sortedIds, "sortedIds");
        this.sortedIds = sortedIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReorderRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.sortedIds, ((ReorderRequest) other).sortedIds);
    }

    @Override
    public int hashCode() {
        // Calls the list's hashCode with no null check, relying on both constructors to have set
        // sortedIds.
        return this.sortedIds.hashCode();
    }

    @Override
    public String toString() {
        return "ReorderRequest(sortedIds=" + this.sortedIds + ")";
    }
}
