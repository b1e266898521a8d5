package app.items

import kotlinx.coroutines.CoroutineScope

internal class SaveItemList(private val state: ItemsViewModel, private val items: List<Long>) : suspend (CoroutineScope) -> Unit {
    /**
     * Saves the order of all item ids in one call; failures propagate to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) { state.repository.saveItemOrder(state.timeoutMillis, items) }
}
