package app.items

import app.database.ItemEntity

internal class SetEnabled(private val state: DragState, private val item: ItemEntity) {
    /**
     * Writes the inverse of item.checked as held by this item instance.
     */
    suspend operator fun invoke() { state.repository.setEnabled(item, !item.checked) }
}
