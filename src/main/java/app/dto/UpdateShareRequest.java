package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.UpdateShareRequest$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateShareRequest {
    public static final UpdateShareRequest$Companion Companion = new UpdateShareRequest$Companion();
    public final int permission;

    /**
     * Equality and hash depend only on the int permission, so two requests with the same value are
     * interchangeable.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateShareRequest)) {
            return false;
        }
        return this.permission == ((UpdateShareRequest) other).permission;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.permission);
    }

    @Override
    public final String toString() {
        return "UpdateShareRequest(permission=" + this.permission + ")";
    }

    public UpdateShareRequest(int permission) {
        this.permission = permission;
    }

    // Used by the serializer; the permission field is required.
    public UpdateShareRequest(int seenMask, int permission) {
        // Bit 1 must be set. Otherwise throwMissingFieldException is called, and if it returns, throw null raises a
        // NullPointerException, so no instance is built without permission.
        if (1 == (seenMask & 1)) {
            this.permission = permission;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, UpdateShareRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
