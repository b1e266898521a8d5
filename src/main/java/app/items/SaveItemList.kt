package app.items

import kotlinx.coroutines.CoroutineScope

internal class SaveItemList(private val viewModel: ItemsViewModel, private val itemIds: List<Long>) : suspend (CoroutineScope) -> Unit {
    /**
     * Saves the order of all item ids in one call; failures propagate to the caller.
     */
    override suspend fun invoke(scope: CoroutineScope) { viewModel.repository.saveItemOrder(viewModel.timeoutMillis, itemIds) }
}
