package app.items

import app.request.SyncRequest

internal class ProcessRequest(private val request: SyncRequest, private val state: DragState) {
    /**
     * ByItem saves directly; only ByName takes the timeout and passes sinceTime.
     */
    suspend operator fun invoke() { when (request) { is SyncRequest.ByItem -> state.repository.save(request.item, request.name, request.title); is SyncRequest.ByName -> state.repository.syncByName(state.timeoutMillis, request.item, request.name, request.title, request.sinceTime) } }
}
