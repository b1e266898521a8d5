/*
 * Keeps the server's theming colour in a state flow by following the account store: each stored
 * account triggers one capabilities request, whose colour becomes the flow's value. collectLatest
 * cancels a request still running when another account arrives, so the latest account's server
 * decides. An I/O or API failure sets the colour to empty.
 */
package server

import app.login.Account
import app.login.AccountStore
import app.network.ApiException
import core.ApiClient
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * The server's theming colour ("#RRGGBB" from its capabilities), read whenever an account is
 * stored; empty until then, and when the server can't be reached or gives none.
 */
class ServerTheme(accounts: AccountStore, client: ApiClient, scope: CoroutineScope) {
    /**
     * Only this class writes it; readers get the read-only primaryColor.
     */
    private val color = MutableStateFlow("")

    @JvmField
    val primaryColor: StateFlow<String> = color.asStateFlow()

    init {
        @Suppress("UNCHECKED_CAST")
        val accountFlow = accounts.accountFlow as StateFlow<Account?>
        scope.launch {
            // Null accounts are skipped, so the colour keeps its value until the next stored
            // account.
            accountFlow.filterNotNull().collectLatest { account ->
                color.value = try {
                    // A missing theming section or colour becomes an empty string through orEmpty.
                    client.shoppingListApi(account).getCapabilities().ocs.data.capabilities.theming?.color.orEmpty()
                } catch (e: IOException) {
                    ""
                } catch (e: ApiException) {
                    ""
                }
            }
        }
    }
}
