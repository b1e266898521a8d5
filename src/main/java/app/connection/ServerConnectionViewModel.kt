package app.connection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.AccountStore
import app.login.LoginInitCall
import certificates2.CertificateStore
import certificates2.UntrustedHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ServerService
import java.io.IOException
import java.net.UnknownServiceException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * ViewModel ввода адреса сервера: проверяет доступность сервера (`login_init`).
 */

internal class ServerConnectionViewModel(
    private val service: ServerService,
    private val credentialStore: AccountStore,
    private val acceptedCerts: CertificateStore,
    private val certHolder: UntrustedHolder,
) : ViewModel() {

    private val state = MutableStateFlow(ItemCreatePayload())

    val stateFlow = state.asStateFlow()

    private var serverUrl = ""

    private var certificate: X509Certificate? = null

    private var job: Job? = null

    /**
     * Запускает проверку сервера. Пустой адрес и вызовы во время уже идущей проверки игнорируются;
     * предыдущая задача отменяется.
     */
    fun setServer(server: String) {
        if (server.isBlank())
            return

        // A second call while a check is running is ignored rather than queued.
        if (state.value.isConnecting)
            return

        serverUrl = server

        certificate = null

        // Drops any untrusted certificate still pending from an earlier address.
        certHolder.pending.getAndSet(null)

        state.update {
            it.copy(
                isConnecting = true,
                error = null,
                untrustedCertificate = null)
        }

        job?.cancel()

        job = viewModelScope.launch {

            try {
                connectWithRetry(server)

                state.update {
                    it.copy(
                        isConnecting = false,
                        error = null)
                }

            } catch (error: IOException) {

                state.update {
                    it.copy(
                        isConnecting = false,
                        error = error)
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
    private suspend fun connectWithRetry(server: String): LoginInitCall {
        var lastError: Exception? = null

        repeat(4) {

            try {
                // Returning here leaves connectWithRetry directly from inside repeat, because its
                // lambda is inline.
                return withContext(Dispatchers.IO) {
                    LoginInitCall(service, server)
                }

            } catch (error: IOException) {

                // These are rethrown on the first attempt, with no pause and no further tries.
                when (error) {
                    is UnknownServiceException,
                    is SSLPeerUnverifiedException,
                        -> throw error
                }

                var cause: Throwable? = error

                // A certificate failure wrapped at any depth of the cause chain ends the retries
                // at once, just like the direct exceptions above.
                while (cause != null) {
                    if (cause is CertificateException) {
                        throw error
                    }
                    cause = cause.cause
                }

                lastError = error

                // Only attempts 0 to 2 are followed by a pause, so the last failure is thrown
                // without waiting; total waiting is at most 3 × 1500 = 4500 ms.
                if (it < 3) {
                    delay(1500)
                }
            }
        }

        // All four failures set lastError, so this fallback message applies only if no attempt
        // ran.
        throw lastError ?: IOException("Could not reach the server")
    }
}
