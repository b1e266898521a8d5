/*
 * Acts as a suspend function taking a CoroutineScope and hands the held item to the repository's
 * delete.
 */
package app.items

import app.database.ItemEntity
import kotlinx.coroutines.CoroutineScope

internal class DeleteItem(private val viewModel: ItemsViewModel, private val item: ItemEntity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { viewModel.repository.delete(item) }
}
