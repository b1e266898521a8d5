package app.items

import app.database.ItemEntity
import kotlinx.coroutines.CoroutineScope

internal class UpdateTimestamp(private val viewModel: ItemsViewModel, private val item: ItemEntity, private val areaId: Long?) : suspend (CoroutineScope) -> Unit {
    /**
     * Writes areaId as the area but leaves areaExplicit null, even when areaId is set.
     */
    override suspend fun invoke(scope: CoroutineScope) { viewModel.repository.save(item, areaId = areaId, areaExplicit = null) }
}
