/*
 * Runs MainActivity against a local plain-HTTP server with an account already saved, and works the
 * list screen through its visible labels. The test waits for the server's existing list, creates
 * two lists, renames the existing one and deletes it. It then opens a list to check the route and
 * title argument that navigation carries. setUp runs before the test calls setup() on the
 * activity, so the key store provider, the network capability and the account all exist when the
 * activity starts.
 */
package lists

import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import app.Ui
import app.login.Account
import app.login.AccountStore
import dev.otherworld.shoppinglist.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.ServerStub

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ListScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ServerStub().start(https = false)
    private val started = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun setUp() {
        // The provider is installed before AccountStore is used, because the account is saved
        // through the key store provider that install puts in place.
        AndroidKeyStoreStandIn.install()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the internet capability that a connected device would report.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET) })
        // A fresh app password makes the saved account pass the server's Basic auth.
        AccountStore(app).saveAccount(Account(server.url, server.loginName, server.newAppPassword()))
    }

    @After
    fun tearDown() {
        Ui.end(started)
        server.shutdown()
    }

    @Test
    fun listsAreCreatedRenamedAndDeletedThroughTheScreen() {
        server.addList("Kept")
        val activity = started.setup().get()
        val ui = Ui(activity)
        ui.await { "Kept" in ui.texts() }
        for (name in listOf("Groceries", "Hardware")) {
            ui.click("New list")
            ui.type("Name", name)
            ui.click("Save")
            ui.await { name in ui.texts() }
        }
        // New lists come first (sort order -1 until a refresh), so the last menu is Kept's.
        ui.click("More options")
        ui.click("Rename")
        ui.type("Name", "Pantry")
        ui.click("Save")
        ui.await { "Pantry" in ui.texts() && "Pantry" in server.lists().map { it.title } }
        ui.click("More options")
        ui.click("Delete")
        // Delete is clicked twice: once in the menu and once more for a second control with the
        // same label.
        ui.click("Delete")
        ui.await { server.lists().map { it.title } == listOf("Groceries", "Hardware") }
        // Filtering to the four list names makes other labels irrelevant, so the screen must show
        // exactly the two new lists, in this order.
        assertEquals(listOf("Groceries", "Hardware"), ui.texts().filter { it in setOf("Groceries", "Hardware", "Pantry", "Kept") })

        ui.click("Groceries")
        // The route pattern shows that opening a list passes listId, title and canWrite as
        // arguments.
        assertEquals("items/{listId}?title={title}&canWrite={canWrite}", activity.navController.currentDestination?.route)
        assertEquals("Groceries", activity.navController.currentBackStackEntry?.arguments?.getString("title"))
    }
}
