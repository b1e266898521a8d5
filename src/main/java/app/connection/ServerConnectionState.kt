package app.connection

import certificates2.CertInfo

/**
 * What the server screen shows: a check running, its error, a certificate waiting for the user's
 * trust, the login URL open in the browser while the app waits for the login, and done once the
 * account is stored.
 */
data class ServerConnectionState(
    val isConnecting: Boolean = false,
    val error: Throwable? = null,
    val untrustedCertificate: CertInfo? = null,
    val loginUrl: String? = null,
    val done: Boolean = false,
)
