/*
 * Runs the app's Room database in memory under Robolectric and checks its DAOs. It covers list
 * observation, moving lists and items to a new id across every table that refers to them, pruning
 * areas to a server set, and the ordered mutation queue with its transaction rollback. Helpers
 * build entities with fixed fields, and items go straight into the items table through raw SQL.
 * The last test uses a file database and rewrites its version outside Room to check how Room
 * validates it on reopen.
 */
package app.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.room.withTransaction
import app.Ui
import app.dto.ShopAreaDto
import dev.otherworld.shoppinglist.data.local.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test instance gets its own in-memory database, closed after the test.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()

    @After
    fun close() = db.close()

    /**
     * The fixed fields make two calls with the same id and title compare equal.
     */
    private fun list(id: Long, title: String = "L$id") = ListEntity(id, title, 1, true, 0, null)
    /**
     * seq 0 lets the database assign the next sequence number, which starts at 1, as
     * mutationsQueueInOrder shows.
     */
    private fun queued(entity: String, type: String, target: Long, listId: Long) =
        MutationEntity(0, entity, type, target, listId, "{}", 0)
    private fun item(id: Long, listId: Long) =
        db.openHelper.writableDatabase.execSQL("INSERT INTO items VALUES (?, ?, 'n', NULL, NULL, NULL, 0, NULL, 0, NULL)", arrayOf(id, listId))

    @Test
    fun listsEmitAfterWritesAndRemapEverywhere() = runBlocking {
        val lists = db.listDao()
        val seen = Channel<List<ListEntity>>(Channel.UNLIMITED)
        // Collects on IO into an unbounded channel, so every emission is kept for the receives
        // below, in order.
        val job = launch(Dispatchers.IO) { lists.observeLists().collect { seen.send(it) } }
        // The first emission is the empty table; the next one comes only after the write.
        assertEquals(emptyList<ListEntity>(), withTimeout(Ui.LIMIT_SECONDS * 1000) { seen.receive() })
        lists.upsert(list(-1))
        assertEquals(listOf(list(-1)), withTimeout(Ui.LIMIT_SECONDS * 1000) { seen.receive() })
        job.cancel()

        lists.upsert(list(-1, "a"))
        lists.update(ListEntity.copy(list(-1), 0, "b", 1))
        assertEquals("b", lists.findById(-1)!!.title)
        // Item 7, area 3 and the queued mutation all point at list -1 before the remap.
        item(7, -1)
        db.areaDao().insertAll(listOf(AreaEntity(3, -1, "Fruit", 0, null, listOf("apple"))))
        db.mutationDao().insert(queued("list", "create", -1, -1))
        // Moving -1 to 5 must carry items, areas and the mutation's target and list id along, as
        // the assertions below show.
        lists.remapId(-1, 5)
        assertNull(lists.findById(-1))
        assertEquals(listOf(7L), db.itemDao().getItemIdsForList(5))
        assertEquals(listOf(AreaEntity(3, 5, "Fruit", 0, null, listOf("apple"))), db.areaDao().getAreasForList(5))
        // seq is 1 because this is the first insert into this database's queue.
        assertEquals(listOf(MutationEntity(1, "list", "create", 5, 5, "{}", 0)), db.mutationDao().getAll())
        lists.deleteById(5)
        assertNull(lists.findById(5))
    }

    @Test
    fun itemsRemapWithTheirMutations() = runBlocking {
        item(-2, 1)
        item(4, 1)
        db.mutationDao().insert(queued("item", "check", -2, 1))
        // Item -2 becomes 9, and its queued mutation's target follows; item 4 is untouched.
        db.itemDao().remapId(-2, 9, "t")
        assertEquals(listOf(4L, 9L), db.itemDao().getItemIdsForList(1).sorted())
        assertEquals(9L, db.mutationDao().getOldest()!!.targetId)
        db.itemDao().deleteById(9)
        assertEquals(listOf(4L), db.itemDao().getItemIdsForList(1))
    }

    @Test
    fun areasArePrunedToTheServerSet() = runBlocking {
        val areas = db.areaDao()
        areas.insertAll(listOf(AreaEntity(1, 2, "Old", 1, "#ff0000", emptyList<String>()), AreaEntity(8, 3, "Other", 0, null, emptyList<String>())))
        // Afterwards list 2 holds only the server's area with id 5, and list 3's area is still
        // there until deleteAreasForList.
        areas.pruneStaleAreas(2, listOf(ShopAreaDto(63, 5, 2, "New", 0, null, listOf("milk", "egg"))))
        assertEquals(listOf(AreaEntity(5, 2, "New", 0, null, listOf("milk", "egg"))), areas.getAreasForList(2))
        areas.deleteAreasForList(3)
        assertEquals(emptyList<AreaEntity>(), areas.getAreasForList(3))
    }

    @Test
    fun mutationsQueueInOrder() = runBlocking {
        val queue = db.mutationDao()
        // insert returns the assigned seq: 1, 2 and 3 in insertion order.
        assertEquals(1L, queue.insert(queued("item", "reorder", 0, 1)))
        assertEquals(2L, queue.insert(queued("area", "reorder", 0, 1)))
        assertEquals(3L, queue.insert(queued("list", "rename", 4, 4)))
        // Sets the oldest entry's attempts to 2; it stays the oldest.
        queue.update(MutationEntity.copy(queue.getOldest()!!, null, 2, 32))
        assertEquals(2, queue.getOldest()!!.attempts)
        // Only seq 1 is returned, not the area reorder at seq 2.
        assertEquals(listOf(1L), queue.getReorderMutations().map { it.seq })
        // Two mutations are pending for list 1: seq 1 and 2.
        assertEquals(2, queue.countPendingForList(1))
        assertEquals(listOf(1L, 4L), queue.touchedListIds().sorted())
        queue.deleteBySeq(1)
        // Removes the list-4 mutation at seq 3, leaving only seq 2.
        queue.deleteByListTarget(4)
        assertEquals(listOf(2L), queue.getAll().map { it.seq })
        // The error inside withTransaction rolls the delete back, so seq 2 is still queued.
        runCatching { db.withTransaction { queue.deleteBySeq(2); error("rolled back") } }
        assertEquals(2L, queue.getOldest()!!.seq)
    }

    @Test
    fun fileDatabaseIsValidatedOnReopen() = runBlocking {
        fun open() = Room.databaseBuilder(app, AppDatabase::class.java, "reopen.db").build()
        fun atVersionZero(sql: String?) = SQLiteDatabase.openDatabase(app.getDatabasePath("reopen.db").path, null, 0).run {
            sql?.let { execSQL(it) }
            // A file at version 0 that holds tables is checked table by table when Room opens it.
            version = 0
            close()
        }
        // Room creates the file at its own version and stores one list.
        open().run { listDao().upsert(list(1)); close() }
        // The same tables at version 0 pass the check, and the row survives.
        atVersionZero(null)
        open().run { assertEquals(list(1), listDao().findById(1)); close() }
        // The extra column makes the lists table differ from what Room expects, so opening the
        // file must fail.
        atVersionZero("ALTER TABLE lists ADD COLUMN extra TEXT")
        assertThrows(IllegalStateException::class.java) { runBlocking { open().listDao().findById(1) } }
        // The test method must return Unit, and runBlocking returns its block's last value.
        Unit
    }
}
