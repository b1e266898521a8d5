package app.remote2

import app.login.AccountStore
import app.model.ListItemModel
import app.remote.ShoppingListApi

class RemoteItemSource(
    private val service: ShoppingListApi,
    private val credentialStore: AccountStore,
) {
    suspend fun fetchItems(listId: Long): List<ListItemModel> {
        // Each share becomes one item, in the order the server returns them.
        return service.listShares(listId).ocs.data.map { share ->
            ListItemModel(
                nodeType = share.sharedWithType,
                permissions = share.permission,
                id = share.id,
                nodeId = share.sharedWith,
                displayName = share.sharedWithDisplayName.ifBlank { share.sharedWith },
                token = share.token,
                expiration = share.expiresAt,
                hidePassword = share.hasPassword,
            )
        }
    }
}
