/*
 * Keeps Room as the source the screens observe, while load brings in the server's state. Every
 * local change goes through queue, which writes the row, records a MutationEntity and then starts
 * background sync. load fetches items and areas under a timeout and merges them in one
 * transaction. New items get temporary ids taken from the shared tempIds counter.
 */
package app.remote2

import androidx.room.withTransaction
import app.database.AreaEntity
import app.database.ItemEntity
import app.database.MutationEntity
import app.remote.ShoppingListApi
import app.sync2.CheckPayload
import app.sync2.ItemCreatePayload
import app.sync2.ItemUpdatePayload
import app.sync2.MutationSync
import app.sync2.ReorderPayload
import app.sync2.TempIdStore
import dev.otherworld.shoppinglist.data.local.AppDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json

/**
 * The items and areas of one list. Local writes go to Room first; each change queues an "item" (or area
 * "reorder") MutationEntity and then starts sync, as [ListRepository] does for lists.
 */
class ItemRepository(
    val listId: Long,
    private val service: ShoppingListApi,
    private val db: AppDatabase,
    private val sync: MutationSync,
    private val tempIds: TempIdStore,
    private val json: Json,
) {
    private val itemDao = db.itemDao()
    private val areaDao = db.areaDao()
    private val mutationDao = db.mutationDao()

    fun observeItems(): Flow<List<ItemEntity>> = itemDao.observeItems(listId)

    fun observeAreas(): Flow<List<AreaEntity>> = areaDao.observeAreas(listId)

    /** Fetches the list's items and areas; while changes of the list are queued, the local rows stay. */
    suspend fun load(timeoutMillis: Long) {
        // Both requests run one after the other inside a single timeout, so a slow getItems leaves
        // less time for getAreas. On timeout, TimeoutCancellationException is thrown and nothing
        // is written.
        val (items, areas) = withTimeout(timeoutMillis) { service.getItems(listId).ocs.data to service.getAreas(listId).ocs.data }
        db.withTransaction {
            // Areas are merged before the pending check, so their update commits even when the
            // item merge below is skipped.
            AreaSyncBlock(AreaRepository(areaDao, mutationDao), listId, areas, 1).invoke()
            if (mutationDao.countPendingForList(listId) > 0) return@withTransaction
            val remoteIds = items.map { it.id }.toSet()
            // Deletes local items the server no longer returns, then upserts the rest. For
            // example, local ids {1, 2, 5} with remote ids {1, 2} remove 5.
            itemDao.deleteByIds(itemDao.getItemIdsForList(listId).filter { it !in remoteIds })
            items.forEach {
                itemDao.upsert(ItemEntity(it.id, listId, it.name, it.quantity, it.unit, it.shopAreaId, it.checked, it.checkedBy, it.sortOrder, it.updatedAt))
            }
        }
    }

    /** Sends the queue first, then loads. */
    suspend fun refresh(timeoutMillis: Long) {
        sync.runSync()
        load(timeoutMillis)
    }

    /** Adds a new item at the end of the list under a temporary id. */
    suspend fun addItem(timeoutMillis: Long, name: String, quantity: String?, areaId: Long?, areaExplicit: Boolean) {
        // The counter is read and then decremented, so each new item gets a distinct id one below
        // the previous one.
        val tempId = tempIds.counter.getAndDecrement()
        queue("item", "create", tempId, json.encodeToString(ItemCreatePayload.Companion.serializer(), ItemCreatePayload(name, quantity, null, areaId, areaExplicit))) {
            // Places the item after the highest sortOrder, or at 0 in an empty list. For example,
            // orders 0, 1, 4 give 5.
            val sortOrder = (itemDao.getItemsForList(listId).maxOfOrNull { it.sortOrder } ?: -1) + 1
            itemDao.upsert(ItemEntity(tempId, listId, name, quantity, null, areaId, false, null, sortOrder, null))
        }
    }

    /**
     * Null [name] and [quantity] stay as they are; the area changes when [areaId] is given or [areaExplicit]
     * is true, as on the server.
     */
    suspend fun save(item: ItemEntity, name: String? = null, quantity: String? = null, areaId: Long? = null, areaExplicit: Boolean? = null) {
        // The payload sends areaId and areaExplicit as received. The local row keeps its area
        // unless one of them asks for a change, and areaId null with areaExplicit true clears the
        // area.
        val area = if (areaId != null || areaExplicit == true) areaId else item.shopAreaId
        queue("item", "update", item.id, json.encodeToString(ItemUpdatePayload.Companion.serializer(), ItemUpdatePayload(name, quantity, areaId, areaExplicit))) {
            itemDao.update(item.with(name = name ?: item.name, quantity = quantity ?: item.quantity, shopAreaId = area))
        }
    }

    /** Stores the order of [ids] as the items' sortOrder. */
    suspend fun saveItemOrder(timeoutMillis: Long, ids: List<Long>) {
        queue("item", "reorder", listId, json.encodeToString(ReorderPayload.Companion.serializer(), ReorderPayload(ids))) {
            val byId = itemDao.getItemsForList(listId).associateBy { it.id }
            // Only rows whose position changed are written, and ids not in the list are ignored.
            // For example, ids [9, 4] set item 9 to 0 and item 4 to 1.
            ids.forEachIndexed { index, id -> byId[id]?.takeIf { it.sortOrder != index }?.let { itemDao.update(it.with(sortOrder = index)) } }
        }
    }

    /** Stores the order of [ids] as the areas' sortOrder. */
    suspend fun saveAreaOrder(timeoutMillis: Long, ids: List<Long>) {
        queue("area", "reorder", listId, json.encodeToString(ReorderPayload.Companion.serializer(), ReorderPayload(ids))) {
            val byId = areaDao.getAreasForList(listId).associateBy { it.id }
            // insertAll gets only areas found in the list, each with its index in ids as
            // sortOrder.
            areaDao.insertAll(ids.mapIndexedNotNull { index, id -> byId[id]?.let { AreaEntity.copyWithSortOrder(it, index) } })
        }
    }

    suspend fun setChecked(item: ItemEntity, checked: Boolean) {
        queue("item", "check", item.id, json.encodeToString(CheckPayload.Companion.serializer(), CheckPayload(checked))) {
            // Checking keeps the previous checkedBy; unchecking clears it.
            itemDao.update(item.with(checked = checked, checkedBy = if (checked) item.checkedBy else null))
        }
    }

    suspend fun delete(item: ItemEntity) {
        queue("item", "delete", item.id) { itemDao.deleteById(item.id) }
    }

    /** Deletes the checked items. */
    suspend fun clearChecked(timeoutMillis: Long) {
        // The mutation targets the list id, not an item, because it covers every checked item.
        queue("item", "clearChecked", listId) { itemDao.deleteChecked(listId) }
    }

    suspend fun uncheckAll() {
        queue("item", "uncheckAll", listId) { itemDao.uncheckAll(listId) }
    }

    /** Makes the local change [write] and queues it in one transaction, so that a load between them can't undo it. */
    private suspend fun queue(entity: String, type: String, targetId: Long, payload: String = "{}", write: suspend () -> Unit) {
        // If write or the insert throws, the transaction rolls back and the exception leaves queue
        // before launchSync runs, so nothing is queued or sent.
        db.withTransaction { write(); mutationDao.insert(MutationEntity(0L, entity, type, targetId, listId, payload, 0)) }
        sync.launchSync()
    }

    private fun ItemEntity.with(
        name: String = this.name,
        quantity: String? = this.quantity,
        shopAreaId: Long? = this.shopAreaId,
        checked: Boolean = this.checked,
        checkedBy: String? = this.checkedBy,
        sortOrder: Int = this.sortOrder,
    ) = ItemEntity(id, listId, name, quantity, unit, shopAreaId, checked, checkedBy, sortOrder, updatedAt)
}
