/*
 * Calls the repository's refresh, passing the view model's shared timeoutMillis.
 */
package app.items

internal class RefreshData(private val viewModel: ItemsViewModel) {
    suspend operator fun invoke() { viewModel.repository.refresh(viewModel.timeoutMillis) }
}
