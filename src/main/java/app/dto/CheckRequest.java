package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CheckRequest$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CheckRequest {
    public static final CheckRequest$Companion Companion = new CheckRequest$Companion();
    public final boolean checked;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CheckRequest)) {
            return false;
        }
        return this.checked == ((CheckRequest) other).checked;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    @Override
    public final String toString() {
        return "CheckRequest(checked=" + this.checked + ")";
    }

    public CheckRequest(boolean checked) {
        this.checked = checked;
    }

    // Used by the serializer; the checked field is required.
    public CheckRequest(int seenMask, boolean checked) {
        // Bit 1 must be set. Otherwise throwMissingFieldException is called, and if it returns, throw null raises a
        // NullPointerException, so no instance is built without checked.
        if (1 == (seenMask & 1)) {
            this.checked = checked;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, CheckRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
