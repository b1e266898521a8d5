package app.sync2

import androidx.room.withTransaction
import app.database.MutationEntity
import app.dto.CheckRequest
import app.dto.CreateItemRequest
import app.dto.CreateListRequest
import app.dto.ReorderRequest
import app.dto.UpdateAreaRequest
import app.dto.UpdateItemRequest
import app.dto.UpdateListRequest
import app.json.JsonCodec
import app.network.ApiException
import app.remote.ShoppingListApi
import dev.otherworld.shoppinglist.data.local.AppDatabase
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Replays queued local mutations against the server, oldest first, through runSync. The mutex lets
 * only one drain loop run at a time. syncing shows when a loop is active, and requestFlow signals
 * each time a mutation is dropped after repeated failures.
 */
class MutationSync(
    private val service: ShoppingListApi,
    private val database: AppDatabase,
    private val connectivity: NetworkMonitor,
    private val json: JsonCodec,
) {
    private val listDao = database.listDao()
    private val areaDao = database.areaDao()
    private val itemDao = database.itemDao()
    private val mutationDao = database.mutationDao()

    /**
     * SupervisorJob keeps a failed sync launch from cancelling the scope, which also runs the
     * connectivity collector.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Serializes runSync, so overlapping launchSync calls drain the queue one after another
     * instead of sending the same mutation twice.
     */
    private val mutex = Mutex()

    val syncing = MutableStateFlow(false)
    /**
     * tryEmit never suspends. While the single buffer slot is still full, further signals are
     * lost, so collectors should treat an emission as a prompt, not a count.
     */
    private val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val requestFlow: SharedFlow<Unit> = requests.asSharedFlow()

    init {
        // Each time the network comes back, the queue is sent.
        scope.launch { connectivity.networkStateReader.collect { if (it) launchSync() } }
    }

    fun launchSync() {
        scope.launch { runSync() }
    }

    // Returns false when offline, true once the queue is drained or syncing had to stop.
    suspend fun runSync(): Boolean = mutex.withLock {
        // Connectivity is checked inside the lock, so a call that waited behind another sync
        // re-checks the current state.
        if (!connectivity.networkStateReader.value) return@withLock false

        syncing.value = true
        try {
            while (true) {
                // The queue is processed strictly one row at a time. Breaking out on an error
                // keeps later mutations from overtaking the failing one.
                val mutation = mutationDao.getOldest() ?: break
                try {
                    // An entity string matching no branch makes no call and reaches the delete
                    // below, so that row is dropped.
                    when (mutation.entity) {
                        "list" -> processListMutation(mutation)
                        "item" -> processItemMutation(mutation)
                        "area" -> sendReorder(mutation)
                    }
                } catch (e: IOException) {
                    // A network error leaves the row and its attempt count untouched and ends the
                    // loop; the next reconnect retries it.
                    break
                } catch (e: ApiException) {
                    // A 404 means the target no longer exists on the server, so the mutation is
                    // discarded without counting attempts.
                    if (e.code != 404) {
                        val attempts = mutation.attempts + 1
                        // For example, a row at 2 attempts that fails becomes 3, is deleted and
                        // signalled. A row at 0 becomes 1, is stored, and the loop stops until the
                        // next sync.
                        if (attempts >= 3) {
                            mutationDao.deleteBySeq(mutation.seq)
                            requests.tryEmit(Unit)
                        } else {
                            mutationDao.update(MutationEntity.copy(mutation, null, attempts, 32))
                            break
                        }
                    } else {
                        mutationDao.deleteBySeq(mutation.seq)
                    }
                    // Skips the success delete at the loop end, since the row was already removed
                    // or kept on purpose.
                    continue
                } catch (e: CancellationException) {
                    // A cancelled sync is no failed attempt: the mutation stays as it is.
                    throw e
                } catch (e: Throwable) {
                    // Non-API failures such as payload decode errors use the same three-attempt
                    // rule.
                    val attempts = mutation.attempts + 1
                    if (attempts >= 3) {
                        mutationDao.deleteBySeq(mutation.seq)
                        requests.tryEmit(Unit)
                    } else {
                        mutationDao.update(MutationEntity.copy(mutation, null, attempts, 32))
                        break
                    }
                    continue
                }
                // The row is removed only after the server call succeeds, so an interruption
                // before this point sends it again later.
                mutationDao.deleteBySeq(mutation.seq)
            }
        } finally {
            syncing.value = false
        }
        // Also returned when the loop stopped early on an error.
        true
    }

    suspend fun processItemMutation(mutation: MutationEntity) {
        // An unmatched type does nothing and the mutation is then deleted as done.
        when (mutation.type) {
            "check" -> {
                val payload = json.decode(mutation.payload, CheckPayload.Companion.serializer())
                service.checkItem(mutation.listId, mutation.targetId, CheckRequest(payload.checked))
            }
            "create" -> {
                val payload = json.decode(mutation.payload, ItemCreatePayload.Companion.serializer())
                val created = service.createItem(
                    mutation.listId,
                    CreateItemRequest(payload.name, payload.quantity, payload.unit, payload.shopAreaId, payload.areaExplicit),
                ).ocs.data
                // Afterwards the local item row and any queued reorder payloads use the server id.
                remapItemId(mutation.targetId, created.id, created.updatedAt)
                // After an explicit area choice, the list's areas are refreshed from the server.
                if (payload.areaExplicit) pruneStaleAreas(mutation.listId)
            }
            "update" -> {
                val payload = json.decode(mutation.payload, ItemUpdatePayload.Companion.serializer())
                service.updateItem(
                    mutation.listId, mutation.targetId,
                    UpdateItemRequest(payload.name, payload.quantity, payload.unit, payload.shopAreaId, payload.sortOrder, payload.areaExplicit),
                )
                // Here areaExplicit can be null, and only true triggers the refresh.
                if (payload.areaExplicit == true) pruneStaleAreas(mutation.listId)
            }
            "delete" -> service.deleteItem(mutation.listId, mutation.targetId)
            "clearChecked" -> service.deleteCheckedItems(mutation.listId)
            "uncheckAll" -> service.uncheckAllItems(mutation.listId)
            "reorder" -> {
                val payload = json.decode(mutation.payload, ReorderPayload.Companion.serializer())
                service.reorderItems(mutation.listId, ReorderRequest(payload.sortedIds))
            }
        }
    }

    suspend fun processListMutation(mutation: MutationEntity) {
        when (mutation.type) {
            "create" -> {
                val payload = json.decode(mutation.payload, ListPayload.serializer())
                val created = service.createList(CreateListRequest(payload.title)).ocs.data
                remapListId(mutation.targetId, created.id)
            }
            "rename" -> {
                val payload = json.decode(mutation.payload, ListPayload.serializer())
                service.updateList(mutation.targetId, UpdateListRequest(payload.title))
            }
            "delete" -> service.deleteList(mutation.targetId)
        }
    }

    suspend fun sendReorder(mutation: MutationEntity) {
        // Area mutations of any other type send nothing and are then deleted by runSync.
        if (mutation.type != "reorder") return
        val payload = json.decode(mutation.payload, ReorderPayload.Companion.serializer())
        // Each area's sort order becomes its index: sortedIds [7, 3] sets area 7 to 0 and area 3
        // to 1.
        for ((idx, id) in payload.sortedIds.withIndex()) {
            try {
                service.updateArea(mutation.listId, id, UpdateAreaRequest(null, null, idx, null))
            } catch (e: ApiException) {
                // A missing area is skipped so the rest still get ordered. Other errors abort,
                // leaving earlier areas already updated.
                if (e.code != 404) throw e
            }
        }
    }

    suspend fun pruneStaleAreas(listId: Long) {
        // Lists with id zero or below are skipped without a request.
        if (listId <= 0) return
        // Any failure fetching areas just skips pruning and is not reported to runSync.
        val areas = runCatching { service.getAreas(listId).ocs.data }.getOrNull() ?: return
        database.withTransaction {
            areaDao.pruneStaleAreas(listId, areas)
        }
    }

    // Replaces the locally created item id with the one assigned by the server.
    private suspend fun remapItemId(oldId: Long, newId: Long, updatedAt: String?) {
        if (oldId == newId) return
        // The item row and the reorder payloads change in one transaction, so they never disagree
        // on the id.
        database.withTransaction {
            itemDao.remapId(oldId, newId, updatedAt)
            remapReorderIds(oldId, newId)
        }
    }

    // Replaces the locally created list id with the one assigned by the server.
    private suspend fun remapListId(oldId: Long, newId: Long) {
        if (oldId == newId) return
        database.withTransaction {
            listDao.remapId(oldId, newId)
        }
    }

    private suspend fun remapReorderIds(old: Long, new: Long) {
        // Scans every queued reorder mutation. With old 100 and new 41, sortedIds [5, 100, 9]
        // becomes [5, 41, 9] and the payload is re-encoded; lists without the old id are left
        // alone.
        mutationDao.getReorderMutations().forEach { mutation ->
            val payload = json.decode(mutation.payload, ReorderPayload.Companion.serializer())
            if (old in payload.sortedIds) {
                val ids = payload.sortedIds.map { if (it == old) new else it }
                mutationDao.update(
                    MutationEntity.copy(mutation, json.encode(ReorderPayload.Companion.serializer(), ReorderPayload(ids)), 0, 64),
                )
            }
        }
    }
}
