/*
 * Data carrier for a share of a list, with ten fields, of which only id must appear in decoded
 * input. The seenMask constructor fills every absent field with a default. That default is 0 for
 * the numbers, "" for sharedWith, sharedWithDisplayName and sharedBy, null for token and
 * expiresAt, and false for hasPassword. equals compares all ten fields. hashCode folds them in the
 * constructor's parameter order through the HashCombiner and HashUtils helpers. toString prints
 * them in that same order.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.ShareDto$Companion;

import app.text.layout.HashCombiner;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ShareDto {

    public static final ShareDto$Companion Companion = new ShareDto$Companion();
    public final long listId;
    public final int permission;

    public final long id;

    /**
     * Kept as the raw string from the input and not parsed here. It is null when absent.
     */
    public final String expiresAt;

    public final String sharedWith;
    public final int sharedWithType;
    public final String sharedWithDisplayName;
    public final String sharedBy;
    /**
     * Null when absent, which equals and hashCode treat the same as an explicit null.
     */
    public final String token;
    public final boolean hasPassword;

    // Bit n of seenMask is set when field n was present in the decoded input; only "id" is required.
    public ShareDto(int seenMask, long id, long listId, String sharedWith, int sharedWithType, String sharedWithDisplayName, int permission, String sharedBy, String token, boolean hasPassword, String expiresAt) {
        // Example: seenMask 0 means id never arrived, so construction throws. seenMask 1 keeps id
        // and gives every other field its default.
        if (1 != (seenMask & 1)) {
            // ShareDtoSerializer.INSTANCE supplies the descriptor, so the exception can name the
            // missing element.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ShareDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // The bits follow the parameter order after the mask: 2 listId, 4 sharedWith, 8
        // sharedWithType, 16 sharedWithDisplayName, 32 permission, 64 sharedBy, 128 token, 256
        // hasPassword and 512 expiresAt. Reordering the parameters without moving the bits would
        // give the wrong fields their defaults.
        if ((seenMask & 2) == 0) {
            this.listId = 0L;
        } else {
            this.listId = listId;
        }
        if ((seenMask & 4) == 0) {
            this.sharedWith = "";
        } else {
            this.sharedWith = sharedWith;
        }
        if ((seenMask & 8) == 0) {
            this.sharedWithType = 0;
        } else {
            this.sharedWithType = sharedWithType;
        }
        if ((seenMask & 16) == 0) {
            this.sharedWithDisplayName = "";
        } else {
            this.sharedWithDisplayName = sharedWithDisplayName;
        }
        if ((seenMask & 32) == 0) {
            this.permission = 0;
        } else {
            this.permission = permission;
        }
        if ((seenMask & 64) == 0) {
            this.sharedBy = "";
        } else {
            this.sharedBy = sharedBy;
        }
        if ((seenMask & 128) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seenMask & 256) == 0) {
            this.hasPassword = false;
        } else {
            this.hasPassword = hasPassword;
        }
        if ((seenMask & 512) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareDto)) {
            return false;
        }
        // Fields are compared in the same order hashCode folds them. Nullable strings go through
        // areEqual, so two nulls match.
        ShareDto shareDto = (ShareDto) other;
        if (this.id != shareDto.id) {
            return false;
        }
        if (this.listId != shareDto.listId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedWith, shareDto.sharedWith)) {
            return false;
        }
        if (this.sharedWithType != shareDto.sharedWithType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedWithDisplayName, shareDto.sharedWithDisplayName)) {
            return false;
        }
        if (this.permission != shareDto.permission) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sharedBy, shareDto.sharedBy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, shareDto.token)) {
            return false;
        }
        if (this.hasPassword != shareDto.hasPassword) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresAt, shareDto.expiresAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step passes 31 to a helper and chains the previous result into the next call. The
        // field order therefore changes the hash.
        int result = HashCombiner.mixString(HashCombiner.mixLong(Long.hashCode(this.id) * 31, 31, this.listId), 31, this.sharedWith);
        result = HashCombiner.mixString(HashUtils.mixInt(this.sharedWithType, result, 31), 31, this.sharedWithDisplayName);
        result = HashCombiner.mixString(HashUtils.mixInt(this.permission, result, 31), 31, this.sharedBy);
        String token = this.token;
        // token and expiresAt add 0 when null instead of going through a helper, because they may
        // be null.
        result = HashCombiner.mixBoolean((result + (token == null ? 0 : token.hashCode())) * 31, 31, this.hasPassword);
        String expiresAt = this.expiresAt;
        // The last field is added without a further multiply, which closes the chain.
        return result + (expiresAt != null ? expiresAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ShareDto(id=" + this.id + ", listId=" + this.listId + ", sharedWith=" + this.sharedWith + ", sharedWithType=" + this.sharedWithType + ", sharedWithDisplayName=" + this.sharedWithDisplayName + ", permission=" + this.permission + ", sharedBy=" + this.sharedBy + ", token=" + this.token + ", hasPassword=" + this.hasPassword + ", expiresAt=" + this.expiresAt + ")";
    }
}
