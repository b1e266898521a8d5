package app.items

import app.model.ItemModel

internal class SetEnabled(private val state: DragState, private val item: ItemModel) {
    /**
     * Writes the inverse of item.enabled as held by this item instance.
     */
    suspend operator fun invoke() { state.repository.setEnabled(item, !item.enabled) }
}
