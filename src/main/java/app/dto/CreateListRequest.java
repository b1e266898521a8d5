/*
 * Holds the body for creating a list, which is a single required title string. The deserialization
 * constructor refuses to build the object unless bit 1 is set in the mask from
 * CreateListRequestSerializer. The public constructor rejects a null title. equals and hashCode
 * depend only on title.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CreateListRequest$Companion;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateListRequest {
    public static final CreateListRequest$Companion Companion = new CreateListRequest$Companion();
    public final String title;

    // Deserialization constructor; seen has one bit per element that was read.
    public CreateListRequest(String title, int seen) {
        // The 1 bit marks title as read. Without it, throwMissingFieldException runs and then throw null stops
        // construction.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateListRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.title = title;
        }
    }

    public CreateListRequest(String title) {
        // A null title fails here, before the field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateListRequest)) {
            return false;
        } else {
            CreateListRequest request = (CreateListRequest) other;
            return Intrinsics.areEqual(this.title, request.title);
        }
    }

    @Override
    public int hashCode() {
        // The hash is the title's own hash, so equal titles give equal hashes, as equals requires.
        return this.title.hashCode();
    }

    @Override
    public String toString() {
        return "CreateListRequest(title=" + this.title + ')';
    }
}
