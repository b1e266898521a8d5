package app.items

import app.model.ItemModel

internal class DeleteItem(private val state: DragState, private val item: ItemModel) {
    /**
     * Failures propagate to the caller; no timeout is passed, unlike refresh.
     */
    suspend operator fun invoke() { state.repository.delete(item) }
}
