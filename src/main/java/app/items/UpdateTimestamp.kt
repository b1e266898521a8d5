package app.items

import app.database.ItemEntity

internal class UpdateTimestamp(private val state: DragState, private val item: ItemEntity, private val maxAge: Long?) {
    /**
     * Writes maxAge as sinceTime but leaves hasSinceTime null, even when maxAge is set.
     */
    suspend operator fun invoke() { state.repository.save(item, sinceTime = maxAge, hasSinceTime = null) }
}
