/*
 * Checks that ListRepository.syncLists does not bring back a list whose delete is still queued. A
 * first sync stores both lists, deleteList queues the delete, and a second sync that still gets
 * the list from the server must leave it out of the local table. The server keeps both lists,
 * showing the delete never went out.
 */
package app.remote2

import android.net.ConnectivityManager
import androidx.room.Room
import app.login.Account
import app.sync2.MutationSync
import app.sync2.NetworkMonitor
import app.sync2.TempIdStore
import certificates2.CertificateStore
import certificates2.SslSocketConfigurator
import certificates2.UntrustedHolder
import core.ApiClient
import dev.otherworld.shoppinglist.data.local.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.server.ServerStub

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ListRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val server = ServerStub().start(https = false)

    @After
    fun tearDown() {
        server.shutdown()
        db.close()
    }

    @Test
    fun aListDeletedHereStaysGoneOnRefreshWhileItsDeleteIsQueued() = runBlocking {
        // Offline for the queue, so the delete waits, while the server still answers the refresh.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val client = ApiClient(SslSocketConfigurator(CertificateStore(app), UntrustedHolder()))
        val api = client.shoppingListApi(Account(server.url, server.loginName, server.newAppPassword()))
        val repository = ListRepository(api, db, MutationSync(api, db, NetworkMonitor(app), client.json), TempIdStore(), client.json.json)
        server.addList("Kept")
        val gone = server.addList("Gone")
        // The first sync stores both lists, so deleteList acts on a stored row.
        repository.syncLists()
        repository.deleteList(gone.id)

        // The server still returns Gone here; only the queued delete keeps it out locally.
        repository.syncLists()
        // first() takes the current contents of the observed flow.
        assertEquals(listOf("Kept"), db.listDao().observeLists().first().map { it.title })
        assertEquals(listOf("Kept", "Gone"), server.lists().map { it.title })
    }
}
