/*
 * Carries five independent optional fields for a link update, where null means the field is
 * absent. UpdateLinkRequestSerializer calls the mask constructor after decoding. The
 * three-argument constructor builds requests in which only permission, password and a
 * removePassword flag can be set. Equality and hashing cover all five fields, nulls included.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.UpdateLinkRequest$Companion;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class UpdateLinkRequest {
    public static final UpdateLinkRequest$Companion Companion = new UpdateLinkRequest$Companion();
    /**
     * All five fields use boxed or reference types so that null can stand for an absent value,
     * which the serializer then omits.
     */
    public final Integer permission;
    public final String password;
    public final Boolean removePassword;
    public final String expiresAt;
    public final Boolean removeExpiry;

    // Used by the serializer; each bit of seenMask marks a field that was present in the input.
    public UpdateLinkRequest(int seenMask, Integer permission, String password, Boolean removePassword, String expiresAt, Boolean removeExpiry) {
        // Example: seenMask 18 (2 | 16) keeps password and removeExpiry and nulls the other three,
        // whatever arguments were passed.
        this.permission = (seenMask & 1) == 0 ? null : permission;
        this.password = (seenMask & 2) == 0 ? null : password;
        this.removePassword = (seenMask & 4) == 0 ? null : removePassword;
        this.expiresAt = (seenMask & 8) == 0 ? null : expiresAt;
        this.removeExpiry = (seenMask & 16) == 0 ? null : removeExpiry;
    }

    // A set bit in defaultsMask leaves the matching field null; removePassword is otherwise true.
    public UpdateLinkRequest(Integer permission, String password, int defaultsMask) {
        this.permission = (defaultsMask & 1) != 0 ? null : permission;
        this.password = (defaultsMask & 2) != 0 ? null : password;
        // removePassword takes no argument: with defaultsMask 0 it is Boolean.TRUE, and with bit 4
        // set it is null.
        this.removePassword = (defaultsMask & 4) != 0 ? null : Boolean.TRUE;
        // expiresAt and removeExpiry are always null through this constructor.
        this.expiresAt = null;
        this.removeExpiry = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateLinkRequest)) {
            return false;
        }
        UpdateLinkRequest updateLinkRequest = (UpdateLinkRequest) other;
        if (!Intrinsics.areEqual(this.permission, updateLinkRequest.permission) || !Intrinsics.areEqual(this.password, updateLinkRequest.password) || !Intrinsics.areEqual(this.removePassword, updateLinkRequest.removePassword) || !Intrinsics.areEqual(this.expiresAt, updateLinkRequest.expiresAt) || !Intrinsics.areEqual(this.removeExpiry, updateLinkRequest.removeExpiry)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer permissionValue = this.permission;
        int removeExpiryHash = 0;
        // A 31-multiplier chain with null counted as 0. Example: if only removePassword is set, to
        // true, the result is (1231 * 31) * 31 = 1182991.
        int afterPermission = (permissionValue == null ? 0 : permissionValue.hashCode()) * 31;
        String passwordValue = this.password;
        int afterPassword = (afterPermission + (passwordValue == null ? 0 : passwordValue.hashCode())) * 31;
        Boolean removePasswordValue = this.removePassword;
        int afterRemovePassword = (afterPassword + (removePasswordValue == null ? 0 : removePasswordValue.hashCode())) * 31;
        String expiresAtValue = this.expiresAt;
        int afterExpiresAt = (afterRemovePassword + (expiresAtValue == null ? 0 : expiresAtValue.hashCode())) * 31;
        Boolean removeExpiryValue = this.removeExpiry;
        if (removeExpiryValue != null) {
            removeExpiryHash = removeExpiryValue.hashCode();
        }
        return afterExpiresAt + removeExpiryHash;
    }

    @Override
    public final String toString() {
        return "UpdateLinkRequest(permission=" + this.permission + ", password=" + this.password + ", removePassword=" + this.removePassword + ", expiresAt=" + this.expiresAt + ", removeExpiry=" + this.removeExpiry + ')';
    }
}
