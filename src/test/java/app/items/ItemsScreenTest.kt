/*
 * Drives the items screen end to end against an HTTPS ServerStub holding one list with Fruit and
 * Dairy areas, and checks that taps, long presses, menu entries and drags end up in the server's
 * data. setUp marks the network as having internet, accepts the stub's certificate, stores an
 * account, launches MainActivity, opens the list and waits for its empty text. add waits for the
 * mutation queue to empty before returning; assertServer polls the server and then asserts, so a
 * timeout still reports both lists.
 */
package app.items

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import app.Ui
import app.login.Account
import app.login.AccountStore
import app.database.MutationEntity
import certificates2.CertificateStore
import dev.otherworld.shoppinglist.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.ServerStub

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ItemsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The server, list and areas are made at construction, before setUp, so the list id is known
     * when setUp navigates.
     */
    private val server = ServerStub().start(https = true)
    private val list = server.addList("Groceries")
    private val fruit = server.addArea(list.id, "Fruit", listOf("apple"))
    private val dairy = server.addArea(list.id, "Dairy", listOf("milk"))
    private val started = Robolectric.buildActivity(MainActivity::class.java)
    private lateinit var activity: MainActivity
    private lateinit var ui: Ui

    @Before
    fun setUp() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // The active network gets the internet capability; add depends on this to see the mutation
        // queue drain.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) })
        AndroidKeyStoreStandIn.install()
        // The stub's certificate is accepted for localhost before the activity starts, so the
        // first HTTPS requests reach it.
        CertificateStore(app).addAcceptedCert("localhost", server.certificate.certificate)
        AccountStore(app).saveAccount(Account(server.url, server.loginName, server.newAppPassword()))
        activity = started.setup().get()
        ui = Ui(activity)
        activity.navController.navigate("items/${list.id}?title=Groceries")
        // The empty text shows the list's first load has finished before any test step runs.
        ui.await { "This list is empty. Add an item above." in ui.texts() }
    }

    @After
    fun tearDown() {
        Ui.end(started)
        server.shutdown()
    }

    /**
     * The 500 ms idle after each tap or long press lets recomposition and requests settle before
     * the next step.
     */
    private fun tap(text: String) = ui.click(text).also { ui.idle(500) }

    private fun hold(text: String) = ui.hold(text).also { ui.idle(500) }

    /** Adds [text] and waits until it was sent: rows then hold the server's ids. */
    private fun add(text: String, shown: String) {
        ui.type("Add item", text)
        ui.enter("Add item")
        ui.await { shown in ui.texts() && runBlocking { activity.database.mutationDao().getAll() }.isEmpty() }
        ui.idle(300)
    }

    /** Waits for the server's items (name, quantity, in Dairy, checked) to be [items]. */
    private fun assertServer(vararg items: String) {
        // Each item prints as name, quantity, whether it is in Dairy, and checked; for example,
        // milk in Dairy and checked gives 'Milk 1 true true'.
        val now = { server.items(list.id).map { "${it.name} ${it.quantity} ${it.shopAreaId == dairy.id} ${it.checked}" } }
        // runCatching swallows the await timeout, so the assertEquals below fails with both lists
        // shown.
        runCatching { ui.await { now() == items.toList() } }
        assertEquals(items.toList(), now())
    }

    @Test
    fun addsChecksEditsAndDeletes() {
        add("2 kg apples", "Apples")
        // 'milk' gets quantity 1 and ends in Dairy, as the expected server rows show.
        add("milk", "Milk")
        tap("Milk")
        // The long press opens the editor, where quantity and area change; choosing Fruit and then
        // Dairy leaves Apples in Dairy.
        hold("Apples")
        ui.type("Quantity", "3 kg")
        tap("Fruit")
        tap("Dairy")
        tap("Save")
        assertServer("Apples 3 kg true false", "Milk 1 true true")
        hold("Milk")
        tap("Delete")
        assertServer("Apples 3 kg true false")
    }

    @Test
    fun menuUnchecksClearsTogglesDensityAndReordersAreas() {
        add("milk", "Milk")
        add("bread", "Bread")
        tap("Milk")
        // Uncheck all clears Milk; Bread is then checked and Clear checked items removes it,
        // leaving only Milk on the server.
        menu("Uncheck all")
        tap("Bread")
        menu("Clear checked items")
        assertServer("Milk 1 true false")
        menu("Compact rows")
        // The density toggle is stored under compact_rows in the display preferences.
        ui.await { activity.getSharedPreferences("display", 0).getBoolean("compact_rows", false) }
        menu("Reorder areas")
        // After the drag and Save, the server lists Dairy before Fruit.
        ui.drag("Drag to reorder", "Fruit")
        tap("Save")
        ui.await { server.areas(list.id).map { it.name } == listOf("Dairy", "Fruit") }
    }

    private fun menu(entry: String) {
        tap("More options")
        tap(entry)
    }

    /** Dropping an item under another area's header moves it there and saves the order (RefreshAction id 1). */
    @Test
    fun draggingAnItemUnderAnotherAreaMovesItThere() {
        add("apples", "Apples")
        add("milk", "Milk")
        // After the drop, Apples sits in Dairy and comes after Milk.
        ui.drag("Apples", "Milk")
        assertServer("Milk 1 true false", "Apples 1 true false")
    }

    /** A change given up after its third try is told in the snackbar (CollectSecondState, FetchToken). */
    @Test
    fun aChangeGivenUpIsTold() {
        // The queued mutation's payload is '{', which cannot be parsed as JSON, so every run
        // fails.
        runBlocking { activity.database.mutationDao().insert(MutationEntity(0, "item", "check", 1, list.id, "{", 0)) }
        // Calling runSync three times directly reaches the give-up point without waiting on the
        // app's own retries.
        repeat(3) { runBlocking { activity.session.mutationSync.runSync() } }
        ui.await { "Some changes couldn't be saved to the server." in ui.texts() }
    }
}
