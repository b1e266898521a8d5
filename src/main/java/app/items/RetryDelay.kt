/*
 * Loads with the view model's timeout, and runCatching swallows any failure, so the caller never
 * sees it.
 */
package app.items

import kotlinx.coroutines.CoroutineScope

internal class RetryDelay(private val viewModel: ItemsViewModel, private val scope: CoroutineScope) {
    suspend operator fun invoke() { scope.runCatching { viewModel.repository.load(viewModel.timeoutMillis) } }
}
