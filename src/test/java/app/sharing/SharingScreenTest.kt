/*
 * Drives MainActivity's sharing screen for one list against an HTTPS ServerStub: it shares with a
 * user, changes that share's permission and removes it, then creates a public link, copies it, and
 * deletes it while the server is offline. setUp stores an account, accepts the stub's certificate,
 * launches the activity, opens the list's sharing route and waits for the empty text. permissions
 * reads the server's shares as user and permission pairs for comparison after each action.
 */
package app.sharing

import android.content.ClipboardManager
import app.Ui
import app.login.Account
import app.login.AccountStore
import certificates2.CertificateStore
import dev.otherworld.shoppinglist.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.ConscryptMode
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.ServerStub

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SharingScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = ServerStub().start(https = true)
    private val list = server.addList("Groceries")
    private val started = Robolectric.buildActivity(MainActivity::class.java)
    private lateinit var ui: Ui

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        CertificateStore(app).addAcceptedCert("localhost", server.certificate.certificate)
        AccountStore(app).saveAccount(Account(server.url, server.loginName, server.newAppPassword()))
        val activity = started.setup().get()
        ui = Ui(activity)
        activity.navController.navigate("sharing/${list.id}?title=Groceries")
        ui.await { "Not shared yet" in ui.texts() }
    }

    @After
    fun tearDown() {
        Ui.end(started)
        server.shutdown()
    }

    private fun permissions() = server.shares(list.id).map { it.sharedWith to it.permission }

    @Test
    fun addsAShareChangesItsPermissionAndRemovesIt() {
        // No name, no share: the button can't be pressed.
        assertThrows(Ui.Disabled::class.java) { ui.click("Share") }
        ui.type("User name", "bob")
        ui.click("Share")
        ui.await { "bob" in ui.texts() }
        // A new share starts with permission 0; Can edit below moves it to 1.
        assertEquals(listOf("bob" to 0), permissions())

        ui.click("Can edit")
        ui.await { permissions() == listOf("bob" to 1) }

        ui.click("Remove")
        ui.await { "Not shared yet" in ui.texts() }
        assertEquals(emptyList<Any>(), permissions())
    }

    @Test
    fun theLinkIsShownApartFromThePeopleCopiesItsAddressAndAFailedCallShowsItsError() {
        ui.click("Create link")
        ui.await { "Delete link" in ui.texts() }
        // The link does not count as a share with people, so their empty text stays.
        assertTrue(ui.texts().toString(), "Not shared yet" in ui.texts())
        ui.click("Copy link")
        val clip = app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        // The copied text is the server url plus the share path and the token the server issued.
        assertEquals("${server.url}/index.php/apps/shopping_list/s/${server.shares(list.id)[0].token}", clip)

        // Taking the stub offline makes the delete call fail.
        server.offline = true
        ui.click("Delete link")
        // The error shows above the sections, and the link stays.
        ui.await { ui.texts().first() != "People" }
        assertTrue(ui.texts().toString(), "Delete link" in ui.texts())
    }
}
