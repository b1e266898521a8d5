/*
 * Holds a share request made of a recipient string, a share type code and a permission code.
 * Callers use the three-argument constructor. CreateShareRequestSerializer decodes elements into a
 * seen-bit mask and passes it to the mask constructor, which rejects input that lacks any of the
 * three fields. equals, hashCode and toString cover the same three fields.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.CreateShareRequest$Companion;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class CreateShareRequest {
    public static final CreateShareRequest$Companion Companion = new CreateShareRequest$Companion();
    public final int permission;
    public final String sharedWith;
    public final int shareType;

    /**
     * Bits of seen0 are 1 for sharedWith, 2 for shareType and 4 for permission. With permission
     * absent, seen0 = 3 and 3 & 7 = 3, so the missing-field exception is thrown. The throw null
     * after it only ends that branch.
     */
    public CreateShareRequest(int seen0, int shareType, int permission, String sharedWith) {
        // All three fields are required.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, CreateShareRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.sharedWith = sharedWith;
        this.shareType = shareType;
        this.permission = permission;
    }

    public CreateShareRequest(int shareType, int permission, String sharedWith) {
        Intrinsics.checkNotNullParameter(sharedWith, "sharedWith");
        this.sharedWith = sharedWith;
        this.shareType = shareType;
        this.permission = permission;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateShareRequest)) {
            return false;
        }
        CreateShareRequest createShareRequest = (CreateShareRequest) other;
        if (!Intrinsics.areEqual(this.sharedWith, createShareRequest.sharedWith) || this.shareType != createShareRequest.shareType || this.permission != createShareRequest.permission) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order sharedWith, shareType, permission. These are the same
        // fields equals compares, so equal requests hash alike.
        int sharedWithHash = this.sharedWith.hashCode() * 31;
        int withShareType = HashUtils.hashInt(this.shareType, sharedWithHash, 31);
        return Integer.hashCode(this.permission) + withShareType;
    }

    @Override
    public final String toString() {
        return "CreateShareRequest(sharedWith=" + this.sharedWith + ", shareType=" + this.shareType + ", permission=" + this.permission + ")";
    }
}
