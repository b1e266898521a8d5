package app.items

import app.database.ItemEntity
import kotlinx.coroutines.CoroutineScope

internal class SaveItem(private val state: ItemsViewModel, private val item: ItemEntity, private val name: String, private val title: String?, private val sinceTime: Long?) : suspend (CoroutineScope) -> Unit {
    /**
     * Blank quantities become null; areaExplicit is true only when an area is set, else null.
     */
    override suspend fun invoke(scope: CoroutineScope) { state.repository.save(item, name.trim(), title?.trim()?.ifBlank { null }, sinceTime, if (sinceTime != null) true else null) }
}
