/*
 * Holds one shopping list decoded from server JSON through the bit-mask constructor, which fills
 * each absent optional element with a default and refuses input without id.
 */
package app.dto;

import dev.otherworld.shoppinglist.data.remote.dto.ListDto$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A shopping list as the server sends it (serial name ...dto.ListDto); only id is required.
 */
@Serializable
public final class ShoppingList {

    public static final ListDto$Companion Companion = new ListDto$Companion();

    public final long id;
    public final String title;
    public final String userId;
    public final int permission;
    public final boolean isOwner;
    public final String createdAt;
    public final String updatedAt;

    // Bit n of seenMask is set when element n (id, title, userId, permission, isOwner, createdAt,
    // updatedAt) was present in the decoded input.
    public ShoppingList(int seenMask, int permission, long id, String title, String userId, String createdAt, String updatedAt, boolean isOwner) {
        // Bit 0 is id: without it the call reports the missing field against the descriptor of
        // ListDtoSerializer.INSTANCE and throws, so no object is built.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ListDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        // Defaults when a bit is clear: title "", userId, createdAt and updatedAt null, permission
        // 1, isOwner true. For example, seenMask 11 (bits 0, 1 and 3) keeps id, title and
        // permission from the arguments and takes the defaults for the rest.
        this.title = (seenMask & 2) == 0 ? "" : title;
        this.userId = (seenMask & 4) == 0 ? null : userId;
        this.permission = (seenMask & 8) == 0 ? 1 : permission;
        // An absent isOwner gives true, not false, because the argument is read only when bit 4
        // (value 16) is set.
        this.isOwner = (seenMask & 16) == 0 || isOwner;
        this.createdAt = (seenMask & 32) == 0 ? null : createdAt;
        this.updatedAt = (seenMask & 64) == 0 ? null : updatedAt;
    }

    @Override
    public String toString() {
        return "ListDto(id=" + this.id + ", title=" + this.title + ", userId=" + this.userId + ", permission=" + this.permission + ", isOwner=" + this.isOwner + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ")";
    }
}
