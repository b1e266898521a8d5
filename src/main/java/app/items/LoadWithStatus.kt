/*
 * Loads through the repository with the view model's timeout, showing progress in loadingState and
 * failures in errorState.
 */
package app.items

internal class LoadWithStatus(private val viewModel: ItemsViewModel) {
    suspend operator fun invoke() { viewModel.loadingState.value = true
        // Cleared first, so a successful load leaves no stale message behind.
        viewModel.errorState.value = null
        try { viewModel.repository.load(viewModel.timeoutMillis) }
        catch (e: Exception) { viewModel.errorState.value = e.message ?: "Failed to load" }
        finally { viewModel.loadingState.value = false }
    }
}
