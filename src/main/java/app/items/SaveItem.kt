package app.items

import app.database.ItemEntity
import kotlinx.coroutines.CoroutineScope

internal class SaveItem(private val viewModel: ItemsViewModel, private val item: ItemEntity, private val name: String, private val quantity: String?, private val areaId: Long?) : suspend (CoroutineScope) -> Unit {
    /**
     * Blank quantities become null; areaExplicit is true only when an area is set, else null.
     */
    override suspend fun invoke(scope: CoroutineScope) { viewModel.repository.save(item, name.trim(), quantity?.trim()?.ifBlank { null }, areaId, if (areaId != null) true else null) }
}
