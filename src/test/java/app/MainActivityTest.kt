package app

import app.login.Account
import app.login.AccountStore
import certificates2.CertificateStore
import dev.otherworld.shoppinglist.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.ServerStub

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Started as the instance is built, so every test has a new server with its own certificate
     * and URL.
     */
    private val server = ServerStub().start(https = true)
    private val started = Robolectric.buildActivity(MainActivity::class.java)

    @Before
    fun setUp() = AndroidKeyStoreStandIn.install()

    @After
    fun tearDown() {
        Ui.end(started)
        server.shutdown()
    }

    /**
     * setup() creates, starts and resumes the activity; the idle lets the first composition and
     * navigation settle before a test reads the route.
     */
    private fun start() = started.setup().get().also { Ui(it).idle() }

    @Test
    fun withoutAccountTheServerScreenTrustsTheCertificateLogsInAndGoesToTheLists() {
        val activity = start()
        val ui = Ui(activity)
        assertEquals("login", activity.navController.currentDestination?.route)

        ui.type("Server address", server.url)
        ui.click("Connect")
        ui.await { "Trust" in ui.texts() }
        // When this fails, the message lists every text on screen.
        assertTrue(ui.texts().toString(), "Subject: CN=localhost" in ui.texts() && "Self-signed" in ui.texts())
        ui.click("Trust")
        // Trusting leads to opening the login page in another activity; its URL is then handed to
        // the stub as if a browser had visited it.
        ui.await { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(server.visitLogin(shadowOf(app).nextStartedActivity.dataString!!))

        ui.await { activity.navController.currentDestination?.route == "lists" }
        assertEquals(server.url, AccountStore(app).account.server)
        // The server screen is left for good: back leaves the app.
        assertNull(activity.navController.previousBackStackEntry)
    }

    @Test
    fun withAStoredAccountTheListsShowInTheServerColour() {
        // Certificate and account are stored before start, so the activity begins at the lists
        // without showing the server screen.
        CertificateStore(app).addAcceptedCert("localhost", server.certificate.certificate)
        AccountStore(app).saveAccount(Account(server.url, "alice", server.newAppPassword()))
        server.themeColor = "#c90082"
        val activity = start()
        assertEquals("lists", activity.navController.currentDestination?.route)
        // The colour reaches the theme only after the server answers, so this waits rather than
        // checking once.
        Ui(activity).await { activity.serverTheme.primaryColor.value == "#c90082" }
    }
}
