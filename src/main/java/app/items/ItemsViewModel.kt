/*
 * Combines the list's items, areas, loading flag, error message and row density into one
 * ItemsUiState, which is collected eagerly from a placeholder without items or areas. On creation
 * it launches LoadWithStatus, CollectFirstState and CollectSecondState in viewModelScope, so all
 * three stop when the view model is cleared. Menu actions go through launchReporting, which puts
 * any failure's message into errorState, one of the combined inputs.
 */
package app.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.database.AreaEntity
import app.database.ItemEntity
import app.remote2.ItemRepository
import app.settings.ui.FlowOperator
import app.sync2.MutationSync
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import parsing.ItemParser
import settings.DisplaySettings

/** One of MutationSync's signals the items screen reacts to: [updates] emits each time. */
class SyncSignal(val updates: SharedFlow<Any>)

/** The items screen of the list [ItemRepository.listId]: its state and what the user does with it. */
class ItemsViewModel(
    @JvmField val title: String,
    @JvmField val canWrite: Boolean,
    val repository: ItemRepository,
    @JvmField val settings: DisplaySettings,
    sync: MutationSync,
) : ViewModel() {
    @JvmField val listId = repository.listId
    @JvmField val parser = ItemParser()
    val timeoutMillis = 15_000L
    @JvmField val errorState = MutableStateFlow<String?>(null)
    val loadingState = MutableStateFlow(false)

    /** A sync pass ended: the list is loaded again. */
    val syncEnded = SyncSignal(sync.syncing.filter { !it }.shareIn(viewModelScope, SharingStarted.Eagerly))

    /** A queued change was given up: the user is told. */
    val givenUp = SyncSignal(sync.requestFlow)

    /**
     * settings.rowDensity.value is read once for the initial state; later densities arrive through
     * the combined flow.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: StateFlow<ItemsUiState> = (FlowOperator(
        arrayOf<Flow<*>>(repository.observeItems(), repository.observeAreas(), loadingState, errorState, settings.rowDensity),
        4, ItemsUiStateLoader(this, null),
    ) as Flow<ItemsUiState>).stateIn(viewModelScope, SharingStarted.Eagerly, ItemsUiState(listId, title, canWrite, true, emptyList<ItemEntity>(), emptyList<AreaEntity>(), null, settings.rowDensity.value))

    init {
        viewModelScope.launch { LoadWithStatus(this@ItemsViewModel)() }
        viewModelScope.launch { CollectFirstState(this@ItemsViewModel)() }
        viewModelScope.launch { CollectSecondState(this@ItemsViewModel)() }
    }

    /** Loads again without showing progress or errors. */
    fun reload() {
        // The coroutine is launched in viewModelScope and is also handed its own scope.
        viewModelScope.launch { RetryDelay(this@ItemsViewModel, this)() }
    }

    /** Menu: sends the queue, then loads. */
    fun refresh() = launchReporting { RefreshData(this)() }

    /** Menu: unchecks every item. */
    fun uncheckAll() = launchReporting { repository.uncheckAll() }

    /** Menu: deletes the checked items. */
    fun clearChecked() = launchReporting { ClearCache(this)() }

    private fun launchReporting(task: suspend () -> Unit) {
        // runCatching catches every Throwable from the task, cancellation included, and the
        // failure is not rethrown. A null message is replaced by a fixed text.
        viewModelScope.launch { runCatching { task() }.onFailure { errorState.value = it.message ?: "Something went wrong" } }
    }
}
