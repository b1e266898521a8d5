/*
 * Holds a single optional string that NotifyPushEndpointsSerializer decodes and hands over
 * together with a presence mask. When the string is absent from the input, the field stays null.
 * equals, hashCode and toString depend on that one string alone.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.NotifyPushEndpoints$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class NotifyPushEndpoints {

    public static final NotifyPushEndpoints$Companion Companion = new NotifyPushEndpoints$Companion();

    /**
     * Null both when the key was absent and when the input held an explicit null, so the two cases
     * cannot be told apart after decoding.
     */
    public final String websocket;

    // Bit 0 of seenMask is set when "websocket" was present in the decoded input.
    public NotifyPushEndpoints(String websocket, int seenMask) {
        if ((seenMask & 1) == 0) {
            this.websocket = null;
        } else {
            this.websocket = websocket;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyPushEndpoints)) {
            return false;
        }
        return Intrinsics.areEqual(this.websocket, ((NotifyPushEndpoints) other).websocket);
    }

    @Override
    public int hashCode() {
        String websocket = this.websocket;
        // A null websocket hashes to 0, which stays consistent with equals treating two null
        // values as equal.
        if (websocket == null) {
            return 0;
        }
        return websocket.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyPushEndpoints(websocket=" + this.websocket + ")";
    }
}
