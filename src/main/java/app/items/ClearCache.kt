package app.items

internal class ClearCache(private val state: ItemsViewModel) {
    /**
     * Clears through the repository with the shared timeout; errors propagate.
     */
    suspend operator fun invoke() { state.repository.clearChecked(state.timeoutMillis) }
}
