/*
 * Runs the server-address screen. setServer clears leftover certificate state and launches a
 * coroutine that calls connectWithRetry on the IO dispatcher, opens the returned login URL in a
 * browser and saves the account returned by pollLogin. Progress, errors and any rejected
 * certificate go through one MutableStateFlow that the UI observes. When an attempt fails, the
 * record left in certHolder is taken, its certificate is kept in a field, and certInfo summarizes
 * it. acceptCertificate stores that certificate and calls setServer again with the remembered
 * address, so it needs an earlier failed setServer.
 */
package app.connection

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.AccountStore
import app.login.LoginInit
import certificates2.CertInfo
import certificates2.CertificateStore
import certificates2.TrustFailure
import certificates2.UntrustedHolder
import certificates2.UntrustedRecord
import core.ApiClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.UnknownServiceException
import java.security.MessageDigest
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * ViewModel ввода адреса сервера: проверяет доступность сервера (`login_init`).
 */

class ServerConnectionViewModel(
    private val service: ApiClient,
    private val credentialStore: AccountStore,
    private val acceptedCerts: CertificateStore,
    private val certHolder: UntrustedHolder,
    private val context: Context,
) : ViewModel() {

    /**
     * Every change goes through update with copy, so fields not named in a copy keep their current
     * values.
     */
    private val state = MutableStateFlow(ServerConnectionState())

    val stateFlow = state.asStateFlow()

    /**
     * acceptCertificate reconnects with this address, so it must hold the last address setServer
     * accepted.
     */
    private var serverUrl = ""

    /**
     * Kept beside the CertInfo summary because addAcceptedCert needs the certificate itself, not
     * its description.
     */
    private var certificate: X509Certificate? = null

    private var job: Job? = null

    /**
     * Запускает проверку сервера. Пустой адрес и вызовы во время уже идущей проверки игнорируются;
     * предыдущая задача отменяется.
     */
    fun setServer(server: String) {
        if (server.isBlank())
            return

        if (state.value.isConnecting)
            return

        serverUrl = server

        certificate = null

        // Drops any record from an earlier attempt, so the catch block sees only a certificate
        // rejected during this attempt.
        certHolder.untrusted.getAndSet(null)

        state.update {
            it.copy(
                isConnecting = true,
                error = null,
                untrustedCertificate = null,
                loginUrl = null)
        }

        // isConnecting is already false while pollLogin waits, so a new setServer cancels a login
        // that is still being polled.
        job?.cancel()

        job = viewModelScope.launch {

            try {
                val login = connectWithRetry(server)

                state.update {
                    it.copy(
                        isConnecting = false,
                        error = null,
                        loginUrl = login.loginUrl)
                }

                // Login flow v2: the user logs in in the browser while the app polls for the
                // app password.
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(login.loginUrl)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                // The account is saved before done is set, so observers that react to done can
                // expect it stored.
                credentialStore.saveAccount(service.pollLogin(login))

                state.update { it.copy(loginUrl = null, done = true) }

            } catch (error: Exception) {
                // Rethrowing lets the coroutine end as cancelled instead of showing the
                // cancellation as a connection error.
                if (error is CancellationException) throw error

                // A certificate the trust manager or hostname verifier rejected is shown to the user.
                val record = certHolder.untrusted.getAndSet(null) as UntrustedRecord?
                certificate = record?.certificate

                state.update {
                    it.copy(
                        isConnecting = false,
                        error = error,
                        untrustedCertificate = record?.let(::certInfo),
                        loginUrl = null)
                }
            }
        }
    }

    /**
     * Выполняет `login_init` по URL: не более четырёх попыток, после каждой из первых трёх неудач пауза 1500 мс.
     *
     * Не повторяются: [UnknownServiceException], [SSLPeerUnverifiedException] и ошибки,
     * в цепочке причин которых есть [CertificateException].
     *
     * Если все попытки неудачны, выбрасывается последняя ошибка.
     */
    private suspend fun connectWithRetry(server: String): LoginInit {
        var lastError: Exception? = null

        // With it running from 0 to 3, failures 0, 1 and 2 each wait 1500 ms and the fourth does
        // not wait, so at most 4500 ms is spent waiting.
        repeat(4) {

            try {
                // repeat is inline, so this return leaves connectWithRetry at once with the first
                // successful result.
                return withContext(Dispatchers.IO) {
                    service.loginInit(server)
                }

            } catch (error: IOException) {

                // Only IOException is caught, so any other exception leaves on the first attempt
                // without a retry.
                when (error) {
                    is UnknownServiceException,
                    is SSLPeerUnverifiedException,
                        -> throw error
                }

                var cause: Throwable? = error

                // For example, an IOException whose cause is a CertificateException is rethrown on
                // the first attempt without waiting.
                while (cause != null) {
                    if (cause is CertificateException) {
                        throw error
                    }
                    cause = cause.cause
                }

                lastError = error

                if (it < 3) {
                    delay(1500)
                }
            }
        }

        // Every failed attempt sets lastError, so the fallback exception only satisfies the
        // non-null type.
        throw lastError ?: IOException("Could not reach the server")
    }

    /**
     * Keeps the certificate shown for the server as accepted and connects again.
     */
    fun acceptCertificate() {
        val info = state.value.untrustedCertificate ?: return
        // Without a kept certificate nothing is stored and no reconnect starts.
        acceptedCerts.addAcceptedCert(info.host, certificate ?: return)
        setServer(serverUrl)
    }

    /**
     * Leaves the certificate untrusted.
     */
    fun rejectCertificate() {
        // Both values are cleared, so a later acceptCertificate returns at its first check.
        certificate = null
        state.update { it.copy(untrustedCertificate = null) }
    }

    private fun certInfo(record: UntrustedRecord): CertInfo {
        val cert = record.certificate
        // Only the subject and issuer names are compared; the signature is not checked.
        val selfSigned = cert.subjectX500Principal == cert.issuerX500Principal
        // SHA-256 gives 32 bytes, printed as 32 uppercase hex pairs joined by colons, 95
        // characters in all.
        val fingerprint = MessageDigest.getInstance("SHA-256").digest(cert.encoded).joinToString(":") { "%02X".format(it) }
        // The validity text uses Date.toString, and the expiry flag compares notAfter with the
        // current time.
        return CertInfo(
            record.host, cert.subjectX500Principal.name, cert.issuerX500Principal.name,
            "${cert.notBefore} – ${cert.notAfter}", fingerprint,
            if (record.hostnameMismatch) TrustFailure.NAME_MISMATCH else TrustFailure.UNTRUSTED,
            cert.notAfter.before(java.util.Date()), selfSigned)
    }
}
