/*
 * Holds the two optional capability sections of a capabilities payload, and either may be null.
 * CapabilitiesBlockSerializer builds instances through the mask constructor. The no-argument
 * constructor gives the empty block that CapabilitiesResponse falls back to, and
 * CapabilitiesResponseSerializer compares against it before writing.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CapabilitiesBlock$Companion;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CapabilitiesBlock {
    public static final CapabilitiesBlock$Companion Companion = new CapabilitiesBlock$Companion();
    public final NotifyPushCaps notifyPush;
    public final ThemingCaps theming;

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public CapabilitiesBlock(int seenMask, NotifyPushCaps notifyPush, ThemingCaps theming) {
        // A clear bit drops the passed value. With seenMask 2, notifyPush becomes null even if an
        // argument was given, and theming keeps its argument.
        this.notifyPush = (seenMask & 1) == 0 ? null : notifyPush;
        this.theming = (seenMask & 2) == 0 ? null : theming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapabilitiesBlock)) {
            return false;
        }
        CapabilitiesBlock capabilitiesBlock = (CapabilitiesBlock) other;
        if (!Intrinsics.areEqual(this.notifyPush, capabilitiesBlock.notifyPush) || !Intrinsics.areEqual(this.theming, capabilitiesBlock.theming)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NotifyPushCaps notifyPushCaps = this.notifyPush;
        int themingHash = 0;
        // Null fields hash as 0, so the empty block hashes to 0, and blocks that are equal under
        // equals give equal hashes.
        int result = (notifyPushCaps == null ? 0 : notifyPushCaps.hashCode()) * 31;
        ThemingCaps themingCaps = this.theming;
        if (themingCaps != null) {
            themingHash = themingCaps.hashCode();
        }
        return result + themingHash;
    }

    @Override
    public final String toString() {
        return "CapabilitiesBlock(notifyPush=" + this.notifyPush + ", theming=" + this.theming + ')';
    }

    public CapabilitiesBlock() {
        this.notifyPush = null;
        this.theming = null;
    }
}
