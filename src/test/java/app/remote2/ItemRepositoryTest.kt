/*
 * Follows ItemRepository's offline queue to the server. With no active network, load still fetches
 * the list's areas, and each add, check, save and delete is written locally and queued. Calling
 * onAvailable on the registered network callbacks lets MutationSync send the queue, and the test
 * waits until it is empty. The server then holds only the saved item, and the local ids match the
 * server's.
 */
package app.remote2

import android.net.ConnectivityManager
import androidx.room.Room
import app.Ui
import app.login.Account
import app.sync2.MutationSync
import app.sync2.NetworkMonitor
import app.sync2.TempIdStore
import certificates2.CertificateStore
import certificates2.SslSocketConfigurator
import certificates2.UntrustedHolder
import core.ApiClient
import dev.otherworld.shoppinglist.data.local.AppDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import stubs.server.ServerStub

@RunWith(RobolectricTestRunner::class)
class ItemRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val server = ServerStub().start(https = false)

    @After
    fun tearDown() {
        server.shutdown()
        db.close()
    }

    @Test
    fun changesAreQueuedAndReachTheServer() = runBlocking {
        val client = ApiClient(SslSocketConfigurator(CertificateStore(app), UntrustedHolder()))
        val api = client.shoppingListApi(Account(server.url, server.loginName, server.newAppPassword()))
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // With no active network, mutations stay queued, yet direct calls such as load still reach
        // the stub.
        connectivity.setActiveNetworkInfo(null)
        val list = server.addList("Groceries")
        val fruit = server.addArea(list.id, "Fruit")
        val repository = ItemRepository(list.id, api, db, MutationSync(api, db, NetworkMonitor(app), client.json), TempIdStore(), client.json.json)
        repository.load(5000)
        assertEquals(listOf("Fruit"), db.areaDao().getAreasForList(list.id).map { it.name })

        repository.addItem(5000, "Apples", "2 kg", null, false)
        repository.addItem(5000, "Milk", "1", null, false)
        // The two new rows come back as apples, then milk.
        val (apples, milk) = db.itemDao().getItemsForList(list.id)
        repository.setChecked(milk, true)
        repository.save(apples, quantity = "3 kg", areaId = fruit.id, areaExplicit = true)
        repository.delete(milk)
        val queued = db.mutationDao().getAll()
        // One mutation per call: checking and then deleting milk are both kept rather than merged.
        assertEquals(listOf("create", "create", "check", "update", "delete"), queued.map { it.type })

        // The ConnectivityManager's registered callbacks are fired by hand, which is how the sync
        // learns it is online.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // Waits at most Ui.LIMIT_SECONDS for the queue to drain, polling every 20 ms.
        withTimeout(Ui.LIMIT_SECONDS * 1000) { while (db.mutationDao().getAll().isNotEmpty()) delay(20) }
        val items = server.items(list.id)
        assertEquals(listOf(Triple("Apples", "3 kg", fruit.id)), items.map { Triple(it.name, it.quantity, it.shopAreaId) })
        // Local ids equal the server's, so the ids given at create time were replaced once the
        // creates were sent.
        assertEquals(items.map { it.id }, db.itemDao().getItemIdsForList(list.id))
    }
}
