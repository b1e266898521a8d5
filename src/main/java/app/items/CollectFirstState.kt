package app.items

internal class CollectFirstState(private val state: ItemsViewModel) {
    /**
     * Never returns normally; handler index 0 marks errors coming from the store.
     */
    suspend operator fun invoke(): Nothing = state.store.updates.collect(SaveErrorHandler(state, 0))
}
