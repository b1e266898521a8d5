package lists

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.ListSummary
import app.remote2.ListRepository
import browse.BrowseState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.ItemGroup

/**
 * The lists screen's model: the lists kept in Room, refreshed from the server on start and on
 * request; creating, renaming and deleting go through [ListRepository] (Room first, then queued).
 */
class ListViewModel(val repository: ListRepository) : ViewModel() {
    val state: MutableState<BrowseState> = mutableStateOf(BrowseState(true, emptyList(), null))

    init {
        viewModelScope.launch {
            repository.observeLists().collect { lists ->
                // Owners rename, share and delete; a share's items can be changed unless it is read-only (0).
                val rows = lists.map { ItemGroup(it.id, it.title, it.isOwner, it.isOwner || it.permission > 0) }
                state.value = state.value.copy(entries = rows)
            }
        }
        refresh()
    }

    fun refresh() = launch {
        state.value = state.value.copy(loading = true, error = null)
        try {
            repository.syncLists()
        } finally {
            state.value = state.value.copy(loading = false)
        }
    }

    fun create(title: String) = launch { repository.createList(title) }

    fun rename(id: Long, title: String) = launch { repository.renameList(id, title) }

    private fun launch(task: suspend () -> Unit) = viewModelScope.launch(block = ListTaskLauncher(task, this))
}

/** Runs one task of the lists screen; a failure shows as the state's error. */
class ListTaskLauncher(private val task: suspend () -> Unit, private val viewModel: ListViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            task()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.state.value = viewModel.state.value.copy(error = e.message ?: e.toString())
        }
    }
}

/** Deletes the list [id]. */
class ListIdTask(private val viewModel: ListViewModel, private val id: Long) : suspend () -> Unit {
    override suspend fun invoke() = viewModel.repository.deleteList(id)
}

/** The row callbacks of the lists screen: open a list's items or sharing, and the dialogs' targets. */
class ListState(
    @JvmField val open: (ItemGroup) -> Unit,
    @JvmField val share: (ItemGroup) -> Unit,
    @JvmField val renaming: MutableState<ItemGroup?>,
    @JvmField val deleting: MutableState<ListSummary?>,
)
