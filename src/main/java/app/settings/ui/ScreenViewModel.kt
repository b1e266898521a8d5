/*
 * Holds the areas screen's state and runs every change through task. Task calls the server, writes
 * its answer to Room, then reloads the areas and the item counts. The areas and counts flows are
 * one-shot snapshots, so they change only when load runs: at start and after each task.
 * otherListsState is different: stateIn with Eagerly collects from construction and starts as an
 * empty list. Server failures (IOException, ApiException) are swallowed, Room is left untouched,
 * and the reload still runs.
 */
package app.settings.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.withTransaction
import app.database.AreaEntity
import app.database.ListEntity
import app.database.toEntity
import app.dto.CopyAreasRequest
import app.dto.CreateAreaRequest
import app.dto.UpdateAreaRequest
import app.network.ApiException
import app.remote.ShoppingListApi
import app.remote2.AreaRepository
import app.remote2.AreaSyncBlock
import dev.otherworld.shoppinglist.data.local.AppDatabase
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The shop areas screen of one list (route argument listId): its areas from Room, refreshed from
 * the server on opening; create, update and delete go to the server, then into Room. The other
 * lists are those areas can be copied from.
 */
class ScreenViewModel(
    private val api: ShoppingListApi,
    private val database: AppDatabase,
    private val repository: AreaRepository,
    handle: SavedStateHandle,
) : ViewModel() {
    /**
     * checkNotNull makes a missing listId route argument fail when the view model is built, not at
     * first use.
     */
    @JvmField val listId: Long = checkNotNull(handle["listId"])
    /**
     * These are filled only by load, so Room changes made elsewhere show up only at the next load.
     */
    private val areas = MutableStateFlow<List<AreaEntity>>(emptyList())
    private val counts = MutableStateFlow<Map<Long, Int>>(emptyMap())

    /** The list's areas, in their order. */
    @JvmField
    val areasState: StateFlow<List<AreaEntity>> = areas.asStateFlow()

    /** The other lists. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val otherListsState: StateFlow<List<ListEntity>> = (FlowOperator(database.listDao().observeLists(), 0, this) as Flow<List<ListEntity>>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** How many of the list's items each area holds, by area id. */
    val itemCounts: StateFlow<Map<Long, Int>> = counts.asStateFlow()

    /**
     * Two coroutines start together: the first shows what Room already holds without waiting for
     * the network, the second refreshes from the server.
     */
    init {
        viewModelScope.launch { load() }
        // api.getAreas runs before withTransaction is called, so the network wait happens outside
        // the transaction; offline, task swallows the IOException and the stored areas remain.
        task { database.withTransaction(AreaSyncBlock(repository, listId, api.getAreas(listId).ocs.data, 1)) }
    }

    fun createArea(name: String, color: String?, keywords: List<String>) = task {
        // Only the name is trimmed; colour and keywords are sent as given.
        val area = api.createArea(listId, CreateAreaRequest(name.trim(), color, keywords)).ocs.data
        database.withTransaction(AreaSyncBlock(repository, listId, listOf(area), 0))
    }

    /** The server's answer replaces the row; the area keeps its place. */
    fun updateArea(id: Long, name: String, color: String?, keywords: List<String>) = task {
        val area = api.updateArea(listId, id, UpdateAreaRequest(name.trim(), color, null, keywords)).ocs.data
        // The row keeps the sortOrder it has in the loaded snapshot, and the server's value is
        // used only when the id is absent there. For example, an area loaded with sortOrder 3
        // stays at 3 whatever the server returns.
        val sortOrder = areas.value.firstOrNull { it.id == id }?.sortOrder ?: area.sortOrder
        // Written with insertAll directly rather than AreaSyncBlock, after copyWithSortOrder
        // rebuilds the entity with the kept order.
        repository.areaDao.insertAll(listOf(AreaEntity.copyWithSortOrder(area.toEntity(listId), sortOrder)))
    }

    fun deleteArea(id: Long) = task {
        // The local row is deleted only after the server call returns; if it throws, deleteById
        // never runs and the row stays.
        api.deleteArea(listId, id)
        repository.areaDao.deleteById(id)
    }

    /** Copies the areas of list [sourceListId] the list lacks (by name; the server decides) after its own. */
    fun copyAreas(sourceListId: Long) = task {
        val copied = api.copyAreas(listId, CopyAreasRequest(sourceListId)).ocs.data
        // The areas the server returns are written in one transaction with AreaSyncBlock, using
        // the same last argument 0 as createArea.
        database.withTransaction(AreaSyncBlock(repository, listId, copied, 0))
    }

    /** Runs [change], then reads the areas from Room again; when the server fails, Room stays as it was. */
    private fun task(change: suspend () -> Unit) = viewModelScope.launch {
        // Only these two exception types are caught; any other escapes the coroutine, and load is
        // then skipped.
        try {
            change()
        } catch (e: IOException) {
            // offline: nothing changed
        } catch (e: ApiException) {
            // refused: nothing changed
        }
        // Reached after success or a caught failure, so the screen reflects Room after each such
        // task.
        load()
    }

    private suspend fun load() {
        // Areas and counts are two separate reads, each taken at the time of this call.
        areas.value = repository.areaDao.getAreasForList(listId)
        counts.value = repository.areaDao.countItemsByArea(listId)
    }
}
