/*
 * Holds the notify_push capability that NotifyPushCapsSerializer decodes, with value equality on
 * its one field.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.NotifyPushCaps$Companion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * The notify_push capability; only its endpoints are read.
 */
@Serializable
public final class NotifyPushCaps {

    public static final NotifyPushCaps$Companion Companion = new NotifyPushCaps$Companion();

    public final NotifyPushEndpoints endpoints;

    // Bit 0 of seenMask is set when "endpoints" was present in the decoded input.
    public NotifyPushCaps(int seenMask, NotifyPushEndpoints endpoints) {
        // Without bit 0 the passed endpoints are discarded, so a missing key always yields null.
        this.endpoints = (seenMask & 1) == 0 ? null : endpoints;
    }

    @Override
    public boolean equals(Object other) {
        // Two instances are equal when their endpoints are equal, including when both are null.
        return this == other || (other instanceof NotifyPushCaps && Intrinsics.areEqual(this.endpoints, ((NotifyPushCaps) other).endpoints));
    }

    @Override
    public int hashCode() {
        return this.endpoints == null ? 0 : this.endpoints.hashCode();
    }

    @Override
    public String toString() {
        return "NotifyPushCaps(endpoints=" + this.endpoints + ")";
    }
}
