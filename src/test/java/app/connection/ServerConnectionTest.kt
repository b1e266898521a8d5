/*
 * Tests the server connection view model on its own. setUp wires it to the same certificate store
 * and untrusted-certificate holder that the API client's socket configurator uses. Each test
 * starts its own stub server over HTTPS or HTTP, calls setServer or the accept and reject steps,
 * and polls stateFlow until the expected stage shows. The last test uses the client's typed API
 * with a stored account and checks how an HTTP error reaches the caller.
 */
package app.connection

import android.content.Intent
import android.os.SystemClock
import app.Ui
import app.login.Account
import app.dto.CreateListRequest
import app.login.AccountStore
import app.network.ApiException
import certificates2.CertificateStore
import certificates2.SslSocketConfigurator
import certificates2.UntrustedHolder
import core.ApiClient
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.shadows.ShadowLooper
import stubs.keystore.AndroidKeyStoreStandIn
import stubs.server.ServerStub

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ServerConnectionTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test starts the server with its own scheme; tearDown expects every test to have done
     * so.
     */
    private lateinit var server: ServerStub
    private lateinit var vm: ServerConnectionViewModel
    private lateinit var client: ApiClient
    private lateinit var certs: CertificateStore

    @Before
    fun setUp() {
        AndroidKeyStoreStandIn.install()
        // One holder instance goes to both the socket configurator and the view model, so they
        // share the same untrusted-certificate state.
        val holder = UntrustedHolder()
        certs = CertificateStore(app)
        client = ApiClient(SslSocketConfigurator(certs, holder))
        vm = ServerConnectionViewModel(client, AccountStore(app), certs, holder, app)
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Read anew on every use, so it is always the flow's current value.
     */
    private val state get() = vm.stateFlow.value

    /**
     * Like Ui.await but without a screen: it polls the state and advances the main looper 100 ms
     * of fake time per round, failing with the current state once the real-time limit passes.
     */
    private fun await(done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(Ui.LIMIT_SECONDS)
        while (!done()) {
            if (System.nanoTime() > end) throw AssertionError("timed out in state $state")
            // Moving the looper's clock lets the view model's delayed retries come due without
            // waiting in real time.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    @Test
    fun selfSignedServerIsTrustedOnFirstUseThenLoginCompletes() {
        server = ServerStub().start(https = true)
        vm.setServer(server.url)
        // Connecting ends with the handshake refused, so the state holds a certificate to show
        // instead of a login URL.
        await { !state.isConnecting }
        val cert = state.untrustedCertificate!!
        assertEquals("localhost", cert.host)
        assertTrue(cert.subject, cert.subject.contains("CN=localhost") && cert.selfSigned)

        vm.acceptCertificate()
        // A fresh CertificateStore over the same app sees the accepted certificate, so accepting
        // stores it at once.
        assertTrue(CertificateStore(app).accepted.containsKey("localhost"))
        await { state.loginUrl != null }
        // The login URL is opened as a view intent, which Robolectric records instead of starting
        // a browser.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(state.loginUrl, intent.dataString)

        assertTrue(server.visitLogin(intent.dataString!!))
        await { state.done }
        val account = AccountStore(app).account
        // Only the app password is taken from the stored account, since the server generates it.
        assertEquals(Account(server.url, "alice", account.appPassword), account)
    }

    @Test
    fun bareHostGoesOverHttpsAndARejectedCertificateStaysUntrusted() {
        server = ServerStub().start(https = true)
        vm.setServer(server.url.removePrefix("https://") + "/")
        await { !state.isConnecting }
        assertNotNull(state.untrustedCertificate)

        // Rejecting clears the prompt without storing the certificate, so the next connect prompts
        // again.
        vm.rejectCertificate()
        assertNull(state.untrustedCertificate)
        vm.setServer(server.url)
        await { !state.isConnecting }
        assertNotNull(state.untrustedCertificate)
    }

    @Test
    fun httpUrlIsKeptAndBlankUrlIgnored() {
        server = ServerStub().start(https = false)
        // Blank input leaves the state equal to a fresh default.
        vm.setServer("  ")
        assertEquals(ServerConnectionState(), state)

        vm.setServer(" ${server.url}/ ")
        await { state.loginUrl != null }
        assertTrue(state.loginUrl!!.startsWith("http://"))
    }

    @Test
    fun unreachableServerIsRetriedThenReported() {
        server = ServerStub().start(https = false)
        // While offline, each attempt fails, and the final error must be an IOException.
        server.offline = true
        // Measured on the shadow clock that await moves, so the pauses cost no real time.
        val start = SystemClock.uptimeMillis()
        vm.setServer(server.url)
        await { !state.isConnecting }
        assertTrue(state.error is IOException)
        // Three pauses of 1500 ms between four attempts.
        assertTrue(SystemClock.uptimeMillis() - start >= 4500)
    }

    @Test
    fun apiCallsUseTheAccountAndFailWithApiException() = runBlocking {
        server = ServerStub().start(https = true)
        certs.addAcceptedCert("localhost", server.certificate.certificate)
        // The trailing slash on the server URL must not break the API paths.
        val api = client.shoppingListApi(Account(server.url + "/", "alice", server.newAppPassword()))
        val created = api.createList(CreateListRequest("Groceries")).ocs.data
        assertEquals(listOf("Groceries"), api.getLists().ocs.data.map { it.title })
        api.deleteList(created.id)
        // The list is already deleted, so the second delete fails with status 404 inside an
        // ApiException.
        val error = runCatching { api.deleteList(created.id) }.exceptionOrNull()
        assertEquals(404, (error as ApiException).code)
    }
}
