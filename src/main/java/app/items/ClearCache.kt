package app.items

internal class ClearCache(private val state: DragState) {
    /**
     * Clears through the repository with the shared timeout; errors propagate.
     */
    suspend operator fun invoke() { state.repository.clear(state.timeoutMillis) }
}
