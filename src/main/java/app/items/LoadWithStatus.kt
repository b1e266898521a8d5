package app.items

internal class LoadWithStatus(private val state: ItemsViewModel) {
    /**
     * Clears the old error first; finally resets loading on success or failure.
     */
    suspend operator fun invoke() { state.loadingState.value = true
        state.errorState.value = null
        try { state.repository.load(state.timeoutMillis) }
        catch (e: Exception) { state.errorState.value = e.message ?: "Failed to load" }
        finally { state.loadingState.value = false }
    }
}
