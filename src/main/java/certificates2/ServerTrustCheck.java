/*
 * Holds one server-trust check for PinningTrustManager's delegate, keeping the chain, auth type
 * and peer until handleUntrusted invokes it. kind picks which delegate overload the peer is cast
 * for. Any exception, including a checked CertificateException, escapes invoke unwrapped so
 * handleUntrusted can catch it.
 */
package certificates2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.net.Socket;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;

public final class ServerTrustCheck implements Function0 {
    public final X509Certificate[] chain;
    public final PinningTrustManager trustManager;
    public final String authType;
    public final Object peer;
    public final int kind;

    public ServerTrustCheck(PinningTrustManager trustManager, X509Certificate[] chain, String authType, Object peer, int kind) {
        this.kind = kind;
        this.trustManager = trustManager;
        this.chain = chain;
        this.authType = authType;
        this.peer = peer;
    }

    @Override
    public final Object invoke() {
        try {
            // kind 0: the peer is a Socket, otherwise an SSLEngine
            switch (this.kind) {
                case 0:
                    this.trustManager.delegate.checkServerTrusted(this.chain, this.authType, (Socket) this.peer);
                    return Unit.INSTANCE;
                default:
                    // Any kind other than 0 ends here; a null peer passes the cast and reaches the
                    // engine overload.
                    this.trustManager.delegate.checkServerTrusted(this.chain, this.authType, (SSLEngine) this.peer);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Rethrown unchanged so a CertificateException keeps its type through
            // Function0.invoke, which declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
