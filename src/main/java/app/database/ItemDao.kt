package app.database

/** The items table. ItemDao_Impl runs each member through the callables beside it. */
interface ItemDao {
    suspend fun getItemIdsForList(listId: Long): List<Long>

    suspend fun deleteById(id: Long)

    /** Moves an item to the server's id and updatedAt, with the targetId of its queued mutations. */
    suspend fun remapId(oldId: Long, newId: Long, updatedAt: String?)
}
