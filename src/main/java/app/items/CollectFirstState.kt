package app.items

internal class CollectFirstState(private val viewModel: ItemsViewModel) {
    /**
     * Never returns normally; handler variant 0 reloads the list when syncs end.
     */
    suspend operator fun invoke(): Nothing = viewModel.syncEnded.updates.collect(SaveErrorHandler(viewModel, 0))
}
