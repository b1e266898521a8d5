package app.items

import app.database.ItemEntity
import kotlinx.coroutines.CoroutineScope

internal class SetEnabled(private val viewModel: ItemsViewModel, private val item: ItemEntity) : suspend (CoroutineScope) -> Unit {
    /**
     * Writes the inverse of item.checked as held by this item instance.
     */
    override suspend fun invoke(scope: CoroutineScope) { viewModel.repository.setChecked(item, !item.checked) }
}
