/*
 * Declares the reads and writes on the lists table that ListDao_Impl runs on Room, including
 * moving a list and everything that refers to it to a new id.
 */
package app.database

import kotlinx.coroutines.flow.Flow

/** The lists table. ListDao_Impl runs each member through the callables beside it. */
interface ListDao {
    /**
     * Returns every stored list, ordered by sortOrder and then title, and emits again after each
     * change of the lists table.
     */
    fun observeLists(): Flow<List<ListEntity>>

    /**
     * Returns null when no list has that id.
     */
    suspend fun findById(id: Long): ListEntity?

    /** Inserts the list, or replaces the row with the same id. */
    suspend fun upsert(list: ListEntity)

    suspend fun update(list: ListEntity)

    suspend fun deleteById(id: Long)

    /**
     * Moves a list from its local id to the server's: the row, the listId of its items, areas and
     * queued mutations, and the targetId of its queued list mutations, in one transaction.
     */
    suspend fun remapId(oldId: Long, newId: Long)
}
