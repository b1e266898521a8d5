package app.items

import app.database.ItemEntity

internal class DeleteItem(private val state: DragState, private val item: ItemEntity) {
    /**
     * Failures propagate to the caller; no timeout is passed, unlike refresh.
     */
    suspend operator fun invoke() { state.repository.delete(item) }
}
