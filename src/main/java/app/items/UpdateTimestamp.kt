package app.items

import app.database.ItemEntity
import kotlinx.coroutines.CoroutineScope

internal class UpdateTimestamp(private val state: ItemsViewModel, private val item: ItemEntity, private val maxAge: Long?) : suspend (CoroutineScope) -> Unit {
    /**
     * Writes maxAge as the area but leaves areaExplicit null, even when maxAge is set.
     */
    override suspend fun invoke(scope: CoroutineScope) { state.repository.save(item, areaId = maxAge, areaExplicit = null) }
}
