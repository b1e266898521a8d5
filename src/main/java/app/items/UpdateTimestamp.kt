package app.items

import app.model.ItemModel

internal class UpdateTimestamp(private val state: DragState, private val item: ItemModel, private val maxAge: Long?) {
    /**
     * Writes maxAge as sinceTime but leaves hasSinceTime null, even when maxAge is set.
     */
    suspend operator fun invoke() { state.repository.save(item, sinceTime = maxAge, hasSinceTime = null) }
}
