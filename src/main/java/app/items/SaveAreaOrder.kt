package app.items

/** Saves the area order [orderedIds]; a failure is reported through the error state. */
internal class SaveAreaOrder(
    private val viewModel: ItemsViewModel,
    private val orderedIds: List<Long>,
) {
    /**
     * Failure is caught here; an error without a message still gets fallback text.
     */
    suspend operator fun invoke() { runCatching { viewModel.repository.saveAreaOrder(viewModel.timeoutMillis, orderedIds) }.onFailure { t -> viewModel.errorState.value = t.message ?: "Couldn't save the area order" } }
}
