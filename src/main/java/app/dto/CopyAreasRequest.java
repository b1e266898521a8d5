package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CopyAreasRequest$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CopyAreasRequest {
    public static final CopyAreasRequest$Companion Companion = new CopyAreasRequest$Companion();
    public final long sourceListId;

    // Deserialization constructor; seen has one bit per element that was read.
    public CopyAreasRequest(long sourceListId, int seen) {
        // The 1 bit marks sourceListId as read. Without it, throwMissingFieldException runs and then throw null stops
        // construction, so no instance is built with an unread id.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CopyAreasRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.sourceListId = sourceListId;
        }
    }

    public CopyAreasRequest(long sourceListId) {
        this.sourceListId = sourceListId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CopyAreasRequest)) {
            return false;
        } else {
            CopyAreasRequest request = (CopyAreasRequest) other;
            return this.sourceListId == request.sourceListId;
        }
    }

    @Override
    public int hashCode() {
        // Agrees with equals, which compares only sourceListId; an id of 5 hashes to 5.
        return Long.hashCode(this.sourceListId);
    }

    @Override
    public String toString() {
        return "CopyAreasRequest(sourceListId=" + this.sourceListId + ')';
    }
}
