/*
 * Delegates to the repository's clearChecked call, passing the view model's shared timeoutMillis.
 */
package app.items

internal class ClearCache(private val viewModel: ItemsViewModel) {
    suspend operator fun invoke() { viewModel.repository.clearChecked(viewModel.timeoutMillis) }
}
