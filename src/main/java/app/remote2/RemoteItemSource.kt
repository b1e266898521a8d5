/*
 * Wraps the sharing calls of ShoppingListApi. fetchShares turns each share the server returns into
 * a ListItemModel. The other suspend methods each forward one create, update or delete request.
 * linkUrl builds a public link address from the server stored in AccountStore.
 */
package app.remote2

import app.login.AccountStore
import app.dto.CreateLinkRequest
import app.dto.CreateShareRequest
import app.dto.UpdateLinkRequest
import app.dto.UpdateShareRequest
import app.model.ListItemModel
import app.remote.ShoppingListApi

class RemoteItemSource(
    private val service: ShoppingListApi,
    private val credentialStore: AccountStore,
) {
    suspend fun fetchShares(listId: Long): List<ListItemModel> {
        // A blank display name falls back to the sharedWith value, so every share row still has a
        // name to show.
        return service.listShares(listId).ocs.data.map { share ->
            ListItemModel(
                shareType = share.sharedWithType,
                permissions = share.permission,
                id = share.id,
                sharedWith = share.sharedWith,
                displayName = share.sharedWithDisplayName.ifBlank { share.sharedWith },
                token = share.token,
                expiration = share.expiresAt,
                hasPassword = share.hasPassword,
            )
        }
    }

    suspend fun addShare(listId: Long, sharedWith: String, shareType: Int, permission: Int) {
        service.createShare(listId, CreateShareRequest(shareType, permission, sharedWith))
    }

    suspend fun updateShare(id: Long, permission: Int) { service.updateShare(id, UpdateShareRequest(permission)) }

    /**
     * Returns whatever the delete call returns rather than Unit, unlike the add and update
     * methods.
     */
    suspend fun removeShare(id: Long) = service.deleteShare(id)

    /**
     * The link is created with a null value in CreateLinkRequest; its settings can be changed
     * later through updateLink.
     */
    suspend fun createLink(listId: Long) { service.createShareLink(listId, CreateLinkRequest(null)) }

    suspend fun updateLink(id: Long, request: UpdateLinkRequest) { service.updateShareLink(id, request) }

    suspend fun deleteLink(id: Long) = service.deleteShareLink(id)

    /** The address of a list's public link on the account's server. */
    fun linkUrl(token: String) = credentialStore.account.server.trimEnd('/') + "/index.php/apps/shopping_list/s/" + token
}
