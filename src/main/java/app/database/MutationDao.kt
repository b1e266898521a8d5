/*
 * Declares storage for the queue of pending changes. Mutations are keyed and ordered by seq, read
 * oldest first, and removed one at a time or by list.
 */
package app.database

/** The queue of local changes still to send. MutationDao_Impl runs each member through the callables beside it. */
interface MutationDao {
    /** Returns the new seq. */
    suspend fun insert(mutation: MutationEntity): Long

    suspend fun update(mutation: MutationEntity)

    /** The first mutation in queue order (lowest seq), or null when the queue is empty. */
    suspend fun getOldest(): MutationEntity?

    /** All mutations in queue order. */
    suspend fun getAll(): List<MutationEntity>

    /** The queued item reorders, in queue order. */
    suspend fun getReorderMutations(): List<MutationEntity>

    /**
     * Counts the queued mutations carrying this listId, which is zero when there are none.
     */
    suspend fun countPendingForList(listId: Long): Int

    /** The distinct listIds of the queued mutations. */
    suspend fun touchedListIds(): List<Long>

    /**
     * Removes one entry by the seq that insert returned.
     */
    suspend fun deleteBySeq(seq: Long)

    /** Drops the queued mutations of entity "list" whose target is this list. */
    suspend fun deleteByListTarget(listId: Long)
}
