package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.UpdateListRequest$Companion;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateListRequest {
    public static final UpdateListRequest$Companion Companion = new UpdateListRequest$Companion();
    public final String title;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateListRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((UpdateListRequest) other).title);
    }

    /**
     * There is no null guard here, so title must be non-null for hashCode to work.
     */
    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateListRequest(title=" + this.title + ")";
    }

    public UpdateListRequest(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    // Used by the serializer; the title field is required.
    public UpdateListRequest(String title, int seenMask) {
        // Bit 1 must be set. Otherwise throwMissingFieldException is called, and if it returns, throw null raises a
        // NullPointerException. No instance is ever built without title.
        if (1 == (seenMask & 1)) {
            this.title = title;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, UpdateListRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
