package app.items

internal class CollectSecondState(private val state: ItemsViewModel) {
    /**
     * Never returns normally; handler index 1 marks errors coming from the cache.
     */
    suspend operator fun invoke(): Nothing = state.cache.updates.collect(SaveErrorHandler(state, 1))
}
