package app.remote2

import androidx.room.withTransaction
import app.database.ListEntity
import app.database.MutationEntity
import app.remote.ShoppingListApi
import app.sync2.ListPayload
import app.sync2.MutationSync
import app.sync2.TempIdStore
import dev.otherworld.shoppinglist.data.local.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json

/**
 * Local writes go to Room first. Each change queues a MutationEntity and then starts sync.
 */
class ListRepository(
    private val service: ShoppingListApi,
    private val db: AppDatabase,
    private val sync: MutationSync,
    private val tempIds: TempIdStore,
    private val json: Json,
) {
    private val listDao = db.listDao()
    private val itemDao = db.itemDao()
    private val areaDao = db.areaDao()
    private val mutationDao = db.mutationDao()

    fun observeLists(): Flow<List<ListEntity>> = listDao.observeLists()

    suspend fun syncLists() {
        // Lists with queued local mutations keep their local state; read before the fetch, so a
        // delete sent meanwhile still counts.
        val touched = mutationDao.touchedListIds().toSet()
        // Fetched before the transaction, so the network call runs outside it.
        val remoteLists = service.getLists().ocs.data

        db.withTransaction {
            remoteLists.forEach {
                val remote = ListEntity(it.id, it.title, it.permission, it.isOwner, 0, it.updatedAt)
                val local = listDao.findById(remote.id)
                // Unknown lists are inserted, unless deleted here with the delete still queued. Known
                // ones are overwritten only when no mutation is queued for them.
                when {
                    local == null -> if (remote.id !in touched) listDao.upsert(remote)
                    local.id in touched -> Unit
                    else -> listDao.upsert(remote)
                }
            }
        }

        sync.launchSync()
    }

    suspend fun createList(title: String): Long {
        // Temporary ids count down so they never collide with server ids.
        val tempId = tempIds.counter.getAndDecrement()
        listDao.upsert(ListEntity(tempId, title, 1, true, -1, null))
        mutationDao.insert(
            MutationEntity(
                0L,
                "list",
                "create",
                tempId,
                tempId,
                json.encodeToString(ListPayload.serializer(), ListPayload(title)),
                0,
            ),
        )
        sync.launchSync()
        // The caller gets the temporary id, which the queued create uses as both target and list
        // id.
        return tempId
    }

    suspend fun renameList(listId: Long, title: String) {
        val existing = listDao.findById(listId)
        if (existing != null) {
            listDao.update(ListEntity.copy(existing, 0, title, 1))
        }
        // Queued even when no local row exists, so the rename still reaches the server.
        mutationDao.insert(
            MutationEntity(
                0L,
                "list",
                "rename",
                listId,
                listId,
                json.encodeToString(ListPayload.serializer(), ListPayload(title)),
                0,
            ),
        )
        sync.launchSync()
    }

    suspend fun deleteList(listId: Long) {
        // One transaction, so a failure keeps the list, its areas, items and queued mutations
        // together.
        db.withTransaction {
            val mutations = mutationDao.getAll()
            val itemIds = itemDao.getItemIdsForList(listId).toSet()

            // Queued mutations for this list's items are dropped with those items, so sync never
            // replays them after the delete.
            for (mutation in mutations.filter { it.entity == "item" && it.targetId in itemIds }) {
                mutationDao.deleteBySeq(mutation.seq)
            }
            itemIds.forEach { itemDao.deleteById(it) }

            areaDao.deleteAreasForList(listId)
            mutationDao.deleteByListTarget(listId)
            listDao.deleteById(listId)
            // The server drops the list when the queue reaches this.
            mutationDao.insert(MutationEntity(0L, "list", "delete", listId, listId, "{}", 0))
        }

        sync.launchSync()
    }
}
