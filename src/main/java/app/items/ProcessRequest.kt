package app.items

import kotlinx.coroutines.CoroutineScope
import parsing.ItemAction
import parsing.MergeItem
import parsing.NewItem

internal class ProcessRequest(private val request: ItemAction, private val viewModel: ItemsViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * A merge saves directly; only a new item takes the timeout and passes its area.
     */
    override suspend fun invoke(scope: CoroutineScope) { when (request) { is MergeItem -> viewModel.repository.save(request.item, request.newName, request.quantity); is NewItem -> viewModel.repository.addItem(viewModel.timeoutMillis, request.name, request.quantity, request.areaId, request.areaExplicit) } }
}
