/*
 * Immutable value holding a remote status block: a status string, an integer status code and an
 * optional message. The constructor takes a bit mask of the fields found in decoded input and
 * fills defaults for the absent ones, which is how OcsMetaSerializer.deserialize builds it.
 * equals, hashCode and toString all cover the same three fields.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import dev.otherworld.shoppinglist.data.remote.OcsMeta$Companion;

import app.text.layout.HashCombiner;

import app.util.HashUtils;
import kotlinx.serialization.Serializable;

@Serializable
public final class OcsMeta {

    public static final OcsMeta$Companion Companion = new OcsMeta$Companion();
    public final String status;
    public final int statusCode;
    public final String message;

    // Each bit of seenMask marks a field that was present in the input.
    public OcsMeta(int seenMask, int statusCode, String status, String message) {
        // Bit 1 is status. When it is absent, status becomes an empty string, the same value the
        // serializer skips on output.
        if ((seenMask & 1) == 0) {
            status = "";
        }
        this.status = status;
        // Bit 2 is statusCode, defaulting to 0.
        if ((seenMask & 2) == 0) {
            statusCode = 0;
        }
        this.statusCode = statusCode;
        // Bit 4 is message, defaulting to null.
        if ((seenMask & 4) == 0) {
            message = null;
        }
        this.message = message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcsMeta)) {
            return false;
        }
        OcsMeta meta = (OcsMeta) obj;
        if (!Intrinsics.areEqual(this.status, meta.status)) {
            return false;
        }
        if (this.statusCode != meta.statusCode) {
            return false;
        }
        return Intrinsics.areEqual(this.message, meta.message);
    }

    public int hashCode() {
        int hash = HashUtils.combine(this.statusCode, this.status.hashCode() * 31, 31);
        String message = this.message;
        // A null message adds 0, so two instances that differ only by null messages still hash
        // alike.
        return hash + (message == null ? 0 : message.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("OcsMeta(status=");
        sb.append(this.status);
        sb.append(", statusCode=");
        sb.append(this.statusCode);
        sb.append(", message=");
        return HashCombiner.concat(sb, this.message, ")");
    }
}
