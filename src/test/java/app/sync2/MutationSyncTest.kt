/*
 * Drives MutationSync's offline queue against an in-memory Room database and a local plain-HTTP
 * server. The first test records list and item changes while no network is active, then brings the
 * network back. It checks that the server and the local tables end up holding the server's ids in
 * place of temporary ones. The second test shows which failures drop a queued mutation and which
 * keep it. The third shows AreaSyncBlock leaving local areas alone while an area mutation is still
 * queued. JUnit builds a new instance per test, so each test gets its own database, server and
 * client, which tearDown closes.
 */
package app.sync2

import android.net.ConnectivityManager
import androidx.room.Room
import androidx.room.withTransaction
import app.Ui
import app.database.AreaEntity
import app.database.MutationEntity
import app.dto.ShopAreaDto
import app.login.Account
import app.remote2.AreaRepository
import app.remote2.AreaSyncBlock
import app.remote2.ListRepository
import certificates2.CertificateStore
import certificates2.SslSocketConfigurator
import certificates2.UntrustedHolder
import core.ApiClient
import dev.otherworld.shoppinglist.data.local.AppDatabase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.KSerializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import stubs.server.ServerStub

@RunWith(RobolectricTestRunner::class)
class MutationSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val server = ServerStub().start(https = false)
    private val client = ApiClient(SslSocketConfigurator(CertificateStore(app), UntrustedHolder()))
    private val api = client.shoppingListApi(Account(server.url, server.loginName, server.newAppPassword()))
    private val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    private val queue = db.mutationDao()

    @After
    fun tearDown() {
        server.shutdown()
        db.close()
    }

    /**
     * Calls onAvailable on every network callback registered so far, which is how these tests
     * announce that the network is back; callbacks registered afterwards are not reached.
     */
    private fun online() = connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

    /**
     * Polls the condition every 20 ms and fails with a timeout after Ui.LIMIT_SECONDS seconds,
     * since withTimeout takes milliseconds.
     */
    private suspend fun await(done: suspend () -> Boolean) = withTimeout(Ui.LIMIT_SECONDS * 1000) { while (!done()) delay(20) }

    /**
     * Queues one mutation straight through the DAO, encoding the payload with the client's own
     * JSON so MutationSync decodes it exactly as it would one the app queued.
     */
    private suspend fun <T> enqueue(entity: String, type: String, target: Long, listId: Long, serializer: KSerializer<T>, payload: T) =
        queue.insert(MutationEntity(0, entity, type, target, listId, client.json.encode(serializer, payload), 0))

    /**
     * Returns the attempt counts of the queued mutations, in the order getAll returns them.
     */
    private suspend fun attempts() = queue.getAll().map { it.attempts }

    @Test
    fun offlineChangesReachTheServerUnderRealIdsWhenTheNetworkComesBack() = runBlocking {
        // With no active network the monitor starts offline, and the server stays empty until
        // online() is called.
        connectivity.setActiveNetworkInfo(null)
        val monitor = NetworkMonitor(app)
        assertEquals(false, monitor.networkStateReader.value)
        val tempIds = TempIdStore()
        val repository = ListRepository(api, db, MutationSync(api, db, monitor, client.json), tempIds, client.json.json)
        val groceries = repository.createList("Groceries")
        val shop = repository.createList("Shop")
        repository.renameList(shop, "Hardware")
        // The items are written with raw SQL under ids counted down from TempIdStore's counter,
        // one per item, so the create mutation queued beside each is their only record of a
        // pending upload.
        val (milk, eggs) = listOf("Milk", "Eggs").map { name ->
            tempIds.counter.getAndDecrement().also {
                db.openHelper.writableDatabase.execSQL("INSERT INTO items VALUES (?, ?, ?, NULL, NULL, NULL, 0, NULL, 0, NULL)", arrayOf(it, groceries, name))
                enqueue("item", "create", it, groceries, ItemCreatePayload.Companion.serializer(), ItemCreatePayload(name, "1", null, null, false))
            }
        }
        // Both follow-ups name items by their temporary ids: the rename targets eggs and the
        // reorder puts eggs before milk, so they only land correctly if the sync maps temporary
        // ids to server ids.
        enqueue("item", "update", eggs, groceries, ItemUpdatePayload.Companion.serializer(), ItemUpdatePayload("Free-range eggs", null, null, null))
        enqueue("item", "reorder", groceries, groceries, ReorderPayload.Companion.serializer(), ReorderPayload(listOf(eggs, milk)))
        assertEquals(listOf("Groceries", "Hardware"), db.listDao().observeLists().first().map { it.title })
        assertEquals(emptyList<Any>(), server.lists())

        // From here the queue drains on its own, since nothing below calls runSync.
        online()
        await { queue.getAll().isEmpty() }
        val lists = server.lists()
        assertEquals(listOf("Groceries", "Hardware"), lists.map { it.title })
        val listId = lists[0].id
        val items = server.items(listId).sortedBy { it.sortOrder }
        // Sorted by the server's sortOrder, the renamed eggs come first, so the rename and the
        // reorder both reached items created in the same pass.
        assertEquals(listOf("Free-range eggs", "Milk"), items.map { it.name })
        // The local lists and items now carry exactly the server's ids, so no temporary id is left
        // behind.
        assertEquals(lists.map { it.id }, db.listDao().observeLists().first().map { it.id }.sorted())
        assertEquals(items.map { it.id }.sorted(), db.itemDao().getItemIdsForList(listId).sorted())

        // The local delete takes effect at once and removes the list's items too, while the server
        // catches up once the queued delete is sent.
        repository.deleteList(listId)
        assertEquals(emptyList<Long>(), db.itemDao().getItemIdsForList(listId))
        await { server.lists().map { it.title } == listOf("Hardware") }
    }

    @Test
    fun failuresDropOrKeepMutationsByTheQueueRules() = runBlocking {
        val monitor = NetworkMonitor(app)
        online()
        val kept = server.addList("Kept")
        enqueue("list", "rename", 999, 999, ListPayload.serializer(), ListPayload("Gone"))
        val sync = MutationSync(api, db, monitor, client.json)
        // The pass started on the way online sends the rename of a list the server doesn't have: 404 drops it.
        await { queue.getAll().isEmpty() }
        // The request for list 999 did reach the server, so the empty queue means the 404 dropped
        // the mutation rather than leaving it unsent.
        assertTrue(server.calls.any { it.endsWith("/lists/999") })

        // With connections dropped, the pass still returns true and both renames keep 0 attempts,
        // so an unreachable server costs no attempts.
        server.offline = true
        enqueue("list", "rename", kept.id, kept.id, ListPayload.serializer(), ListPayload("First"))
        enqueue("list", "rename", kept.id, kept.id, ListPayload.serializer(), ListPayload("Second"))
        assertTrue(sync.runSync())
        assertEquals(listOf(0, 0), attempts())

        server.offline = false
        server.failStatus = 500
        // This is started undispatched so it is already collecting requestFlow before the failing
        // passes, and it completes on whatever the flow emits when a mutation is given up.
        val dropped = async(start = CoroutineStart.UNDISPATCHED) { sync.requestFlow.first() }
        // Each 500 adds one attempt to the first rename only, while the second rename for the same
        // list waits behind it, giving [2, 0] after two passes.
        sync.runSync()
        sync.runSync()
        assertEquals(listOf(2, 0), attempts())
        // The third 500 drops the first rename, and the same pass then tries "Second", which fails
        // once and leaves [1].
        sync.runSync()
        assertEquals(listOf(1), attempts())
        withTimeout(Ui.LIMIT_SECONDS * 1000) { dropped.await() }

        server.failStatus = 0
        // With failures off, the remaining rename goes through, so the list ends up titled
        // "Second" rather than "First".
        sync.runSync()
        assertEquals("Second", server.lists().single().title)
    }

    @Test
    fun pendingLocalChangesKeepLocalAreas() = runBlocking {
        val areas = db.areaDao()
        // The local area shares id 1 with the remote "Milk" but is named Dairy with sort order 4,
        // while Bakery, id 2, exists only on the server.
        val local = listOf(AreaEntity(1, 5, "Dairy", 4, null, listOf("milk")))
        val remote = listOf(ShopAreaDto(63, 1, 5, "Milk", 0, null, emptyList<String>()), ShopAreaDto(63, 2, 5, "Bakery", 1, "#aa0000", listOf("bread")))
        areas.insertAll(local)
        // This queued area reorder for list 5 is the pending local change that keeps the local
        // areas in place.
        val seq = queue.insert(MutationEntity(0, "area", "reorder", 0, 5, "{\"sortedIds\":[1]}", 0))
        val repository = AreaRepository(areas, queue)
        // withTransaction runs the block inside one Room transaction, and with kind 1 and a
        // pending change the stored areas come back unchanged.
        db.withTransaction(AreaSyncBlock(repository, 5, remote, 1))
        assertEquals(local, areas.getAreasForList(5))

        // Kind 0 adds only the areas not stored yet, after the highest sort order.
        db.withTransaction(AreaSyncBlock(repository, 5, remote, 0))
        // Bakery lands at sort order 5, one past Dairy's 4, and Dairy keeps its local name.
        assertEquals(local + AreaEntity(2, 5, "Bakery", 5, "#aa0000", listOf("bread")), areas.getAreasForList(5))

        // Once the queue entry is gone nothing is pending, so kind 1 replaces the local areas with
        // the remote ones: Dairy becomes Milk and Bakery stays.
        queue.deleteBySeq(seq)
        db.withTransaction(AreaSyncBlock(repository, 5, remote, 1))
        assertEquals(listOf("Milk", "Bakery"), areas.getAreasForList(5).map { it.name })
    }
}
