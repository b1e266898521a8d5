/*
 * Wraps a single CapabilitiesBlock as the top-level capabilities payload, and equality, hashing
 * and text form all defer to that block.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CapabilitiesResponse$Companion;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CapabilitiesResponse {
    public static final CapabilitiesResponse$Companion Companion = new CapabilitiesResponse$Companion();
    public final CapabilitiesBlock capabilities;

    // Used by the serializer; a missing block falls back to an empty one.
    public CapabilitiesResponse(int seenMask, CapabilitiesBlock capabilities) {
        // With seenMask 0 the passed value is ignored and a fresh block with both sections null is
        // stored. Decoding input that lacks the capabilities key therefore still yields a block.
        this.capabilities = (seenMask & 1) == 0 ? new CapabilitiesBlock() : capabilities;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapabilitiesResponse) || !Intrinsics.areEqual(this.capabilities, ((CapabilitiesResponse) other).capabilities)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.capabilities.hashCode();
    }

    @Override
    public final String toString() {
        return "CapabilitiesResponse(capabilities=" + this.capabilities + ')';
    }
}
