/*
 * Serializable value holding one boolean, checked, with value-based equals, hashCode and toString.
 * Callers use the one-argument constructor. CheckPayloadSerializer.deserialize uses the mask
 * constructor instead, which refuses to build an instance when checked was absent from the input.
 */
package app.sync2;

import dev.otherworld.shoppinglist.data.sync.CheckPayload$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CheckPayload {
    public static final CheckPayload$Companion Companion = new CheckPayload$Companion();
    public final boolean checked;

    public CheckPayload(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CheckPayload) && this.checked == ((CheckPayload) obj).checked;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    @Override
    public final String toString() {
        return "CheckPayload(checked=" + this.checked + ')';
    }

    // Used by the generated serializer; bit 0 of seenMask marks a decoded "checked"
    public CheckPayload(int seenMask, boolean checked) {
        if (1 == (seenMask & 1)) {
            this.checked = checked;
        } else {
            // The helper throws a missing-field exception naming the descriptor, so the throw null
            // after it is never reached and checked is never left unassigned.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, CheckPayloadSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }
}
