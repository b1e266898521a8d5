/*
 * Loads the server's tags as list summaries sorted by lowercased name, with names starting with
 * '.' placed after all others, since false sorts before true.
 */
package app.remote2

import app.model.ListSummary
import app.remote.ShoppingListApi

class RemoteListSource(
    private val service: ShoppingListApi,
) {
    suspend fun fetchListSummaries(): List<ListSummary> {
        return service.getTags().ocs.data.map {
            ListSummary(name = it.name, ident = it.id)
        }.sortedWith(
            compareBy<ListSummary>({ it.name.startsWith('.') }, { it.name.lowercase() }),
        )
    }
}
