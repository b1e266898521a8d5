package app.items

internal class RefreshData(private val state: ItemsViewModel) {
    /**
     * Passes the shared timeoutMillis; failures are not caught here and reach the caller.
     */
    suspend operator fun invoke() { state.repository.refresh(state.timeoutMillis) }
}
