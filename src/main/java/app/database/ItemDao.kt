/*
 * Declares the item reads and writes that ItemDao_Impl carries out on Room: observeItems as a
 * flow, everything else as one-shot suspend calls.
 */
package app.database

import kotlinx.coroutines.flow.Flow

/** The items table. ItemDao_Impl runs each member through the callables beside it. */
interface ItemDao {
    /** The list's items, ordered by sortOrder, again after each change of the items table. */
    fun observeItems(listId: Long): Flow<List<ItemEntity>>

    /**
     * Reads the list's items once, in the same order that observeItems uses.
     */
    suspend fun getItemsForList(listId: Long): List<ItemEntity>

    /** Inserts the item, or replaces the row with the same id. */
    suspend fun upsert(item: ItemEntity)

    suspend fun update(item: ItemEntity)

    suspend fun deleteByIds(ids: List<Long>)

    suspend fun deleteChecked(listId: Long)

    suspend fun uncheckAll(listId: Long)

    /**
     * Returns only the ids, in no guaranteed order.
     */
    suspend fun getItemIdsForList(listId: Long): List<Long>

    suspend fun deleteById(id: Long)

    /** Moves an item to the server's id and updatedAt, with the targetId of its queued mutations. */
    suspend fun remapId(oldId: Long, newId: Long, updatedAt: String?)
}
