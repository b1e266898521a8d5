package app.items

import app.database.ItemEntity

internal class SaveItem(private val state: DragState, private val item: ItemEntity, private val name: String, private val title: String?, private val sinceTime: Long?) {
    /**
     * Blank titles become null; hasSinceTime is true only when sinceTime is set, else null.
     */
    suspend operator fun invoke() { state.repository.save(item, name.trim(), title?.trim()?.ifBlank { null }, sinceTime, if (sinceTime != null) true else null) }
}
