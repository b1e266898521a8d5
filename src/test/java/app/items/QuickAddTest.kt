/*
 * Tests IngredientLambda(1, vm) against ItemsViewModel, backed by a real ItemRepository, an
 * in-memory Room database and a plain-HTTP ServerStub. With no active network the changes stay
 * queued, so the assertions read the view model's rows, which show local writes. Typed text is
 * split into name and quantity, keywords pick the area, and adding a name already on the list
 * merges into that row.
 */
package app.items

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.room.Room
import app.Ui
import app.login.Account
import app.remote2.ItemRepository
import app.sync2.MutationSync
import app.sync2.NetworkMonitor
import app.sync2.TempIdStore
import certificates2.CertificateStore
import certificates2.SslSocketConfigurator
import certificates2.UntrustedHolder
import core.ApiClient
import dev.otherworld.shoppinglist.data.local.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import settings.DisplaySettings
import stubs.server.ServerStub

@RunWith(RobolectricTestRunner::class)
class QuickAddTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val server = ServerStub().start(https = false)

    @After
    fun tearDown() {
        server.shutdown()
        db.close()
    }

    /**
     * Polls done, idling the main looper between checks so work posted there can run, and fails
     * with 'timed out' after Ui.LIMIT_SECONDS.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + Ui.LIMIT_SECONDS * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun quantityUnitAndAreaAreReadAndTheSameNameIsMerged() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val list = server.addList("Groceries")
        val fruit = server.addArea(list.id, "Fruit", listOf("apple"))
        val dried = server.addArea(list.id, "Dried fruit", listOf("dried apple"))
        val client = ApiClient(SslSocketConfigurator(CertificateStore(app), UntrustedHolder()))
        val api = client.shoppingListApi(Account(server.url, server.loginName, server.newAppPassword()))
        val sync = MutationSync(api, db, NetworkMonitor(app), client.json)
        val repository = ItemRepository(list.id, api, db, sync, TempIdStore(), client.json.json)
        val vm = ItemsViewModel("Groceries", true, repository, DisplaySettings(app.getSharedPreferences("t", Context.MODE_PRIVATE)), sync)
        // Both areas must be loaded before adding, since their keywords choose each item's area.
        settle { vm.uiState.value.areas.size == 2 }
        val add = IngredientLambda(1, vm)
        val rows = { vm.uiState.value.items.map { it as app.database.ItemEntity }.map { Triple(it.name, it.quantity, it.shopAreaId) }.toSet() }

        // '1,5 l milk' takes a decimal comma and is stored as '1.5 l'; 'bottle of wine' becomes
        // Wine with '1 bottle'; no quantity gives '1'; 'dried apples' matches Dried fruit rather
        // than Fruit; 'banana' matches no keyword.
        for (text in listOf("2 kg apples", "1,5 l milk", "bottle of wine", "dried apples", "banana")) add.invoke(text)
        val added = setOf(
            Triple("Apples", "2 kg", fruit.id), Triple("Milk", "1.5 l", null), Triple("Wine", "1 bottle", null),
            Triple("Dried apples", "1", dried.id), Triple("Banana", "1", null),
        )
        settle { rows() == added }

        // '1 kg Apple' merges into Apples, so 2 kg plus 1 kg gives 3 kg; '2 bananas' adds to
        // Banana's 1 for 3, and the row takes the name Bananas.
        add.invoke("1 kg Apple")
        add.invoke("2 bananas")
        settle { rows() == added - Triple("Apples", "2 kg", fruit.id) - Triple("Banana", "1", null) + Triple("Apples", "3 kg", fruit.id) + Triple("Bananas", "3", null) }
        // Five rows remain, so the merges updated rows rather than adding new ones.
        assertEquals(5, vm.uiState.value.items.size)
    }
}
