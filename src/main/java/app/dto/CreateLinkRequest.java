/*
 * Holds the body for creating a link: a required int permission, an optional password and an
 * optional expiresAt string. The deserialization constructor takes a read mask from
 * CreateLinkRequestSerializer. The public constructor takes only a password. equals, hashCode and
 * toString cover all three fields.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CreateLinkRequest$Companion;

import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateLinkRequest {
    public static final CreateLinkRequest$Companion Companion = new CreateLinkRequest$Companion();
    public final int permission;
    public final String password;
    public final String expiresAt;

    // Deserialization constructor; seen has one bit per element that was read.
    public CreateLinkRequest(int seen, int permission, String password, String expiresAt) {
        // Only permission is required. Without the 1 bit, throwMissingFieldException runs and then throw null ends
        // construction.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, CreateLinkRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.permission = permission;
            // Bit 2 marks password and bit 4 marks expiresAt. An unset bit stores null and ignores
            // the passed argument. Example: mask 5 keeps permission and expiresAt and stores a
            // null password.
            if ((seen & 2) == 0) {
                this.password = null;
            } else {
                this.password = password;
            }

            if ((seen & 4) == 0) {
                this.expiresAt = null;
            } else {
                this.expiresAt = expiresAt;
            }

        }
    }

    /**
     * Builds a request with permission 0, the given password and no expiresAt. The password may be
     * null, because no null check is made here.
     */
    public CreateLinkRequest(String password) {
        this.permission = 0;
        this.password = password;
        this.expiresAt = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreateLinkRequest)) {
            return false;
        } else {
            CreateLinkRequest request = (CreateLinkRequest) other;
            if (this.permission != request.permission) {
                return false;
            } else if (!Intrinsics.areEqual(this.password, request.password)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.expiresAt, request.expiresAt);
            }
        }
    }

    @Override
    public int hashCode() {
        int permissionHash = Integer.hashCode(this.permission);
        int passwordHash = this.password == null ? 0 : this.password.hashCode();
        int expiresAtHash = this.expiresAt == null ? 0 : this.expiresAt.hashCode();
        // permission hashes to its own value through Integer.hashCode, and a null string counts as
        // 0. Example: permission 1 with both strings null gives (1 * 31 + 0) * 31 + 0 = 961.
        return (permissionHash * 31 + passwordHash) * 31 + expiresAtHash;
    }

    @Override
    public String toString() {
        return "CreateLinkRequest(permission=" + this.permission + ", password=" + this.password + ", expiresAt=" + this.expiresAt + ')';
    }
}
