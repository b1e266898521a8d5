package app.items

internal class SaveItemList(private val state: DragState, private val items: ArrayList<app.database.ItemEntity>) {
    /**
     * Sends all items in one call; failures propagate to the caller.
     */
    suspend operator fun invoke() { state.repository.saveAll(state.timeoutMillis, items) }
}
