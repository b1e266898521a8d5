/*
 * Implements the sharing view model's work as suspend functions. load splits the shares into the
 * public link and the people, and fail stores an error. LinkTask picks a link call by kind, and
 * dispatchCall turns a repository call into a dispatched action. DispatchActionJob runs one action
 * and reloads the shares only after it succeeds.
 */
package sharing

import app.dto.UpdateLinkRequest
import app.model.ListItemModel
import app.remote2.RemoteItemSource
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The view model's first load of the list's shares. */
class InitialLoadAction(private val vm: SharingViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.load()
}

/** Runs one dispatched action, then loads the shares again; a failure becomes the screen's error. */
class DispatchActionJob(private val action: Function1<*, *>, private val vm: SharingViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (action as suspend () -> Unit)()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled scope stops the job instead of being
            // shown as an error.
            throw e
        } catch (e: Exception) {
            // Returning here skips the reload, whose success would replace the error with a null
            // one.
            return vm.fail(e)
        }
        vm.load()
    }
}

/** The public link's calls: 0 removes its password, 1 deletes it, 2 creates one (no [link] yet). */
class LinkTask(private val vm: SharingViewModel, private val link: ListItemModel?, private val kind: Int) : suspend () -> Unit {
    /**
     * Kinds 0 and 1 need a link; a null link there throws at the !!.
     */
    override suspend fun invoke() = when (kind) {
        0 -> vm.repository.updateLink(link!!.id, UpdateLinkRequest(null, null, 3))
        1 -> vm.repository.deleteLink(link!!.id)
        else -> vm.repository.createLink(vm.listId)
    }
}

/** Hands [action] to the view model's dispatch, which runs it as a `suspend () -> Unit`. */
fun SharingViewModel.dispatchCall(action: suspend RemoteItemSource.() -> Unit) {
    // On the JVM a suspend lambda with no parameters takes its continuation as its one argument,
    // so it can be passed as a Function1.
    val call: suspend () -> Unit = { repository.action() }
    dispatch(call as Function1<*, *>)
}

/** addShare: shares the list with [sharedWith] (shareType 0 a user), able to edit it or not. */
fun shareWith(vm: SharingViewModel, sharedWith: String, shareType: Int, canEdit: Boolean) =
    vm.dispatchCall { addShare(vm.listId, sharedWith, shareType, if (canEdit) 1 else 0) }

/** Shows the list's shares: the one with a token is the public link, the others are people. */
suspend fun SharingViewModel.load() = try {
    // Shares with tokens "t1", null and null give link t1 and two people; with two tokens, only
    // the first is the link.
    val (links, people) = repository.fetchShares(listId).partition { it.token != null }
    // Loading is cleared and the error is set back to null, which removes an earlier failure
    // message.
    uiState.value = SharingUiState(false, people, links.firstOrNull(), null)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    fail(e)
}

fun SharingViewModel.fail(e: Exception) {
    // A null exception message falls back to "Failed to load", for failed actions as well as
    // loads.
    uiState.value = SharingUiState.copy(uiState.value as SharingUiState, false, null, null, e.message ?: "Failed to load", 6)
}
