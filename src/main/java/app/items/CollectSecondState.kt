package app.items

internal class CollectSecondState(private val viewModel: ItemsViewModel) {
    /**
     * Never returns normally; handler variant 1 reports changes the sync gave up.
     */
    suspend operator fun invoke(): Nothing = viewModel.givenUp.updates.collect(SaveErrorHandler(viewModel, 1))
}
