/*
 * Passes client checks and accepted-issuer queries straight to the platform trust manager, and
 * wraps each server check so that a certificate the user accepted earlier can override a platform
 * rejection. Each checkServerTrusted overload works out the peer host, packs the matching delegate
 * call into a ServerTrustCheck and hands both to handleUntrusted. On rejection, the leaf is
 * compared with the store's entry for that host. An identical encoding returns quietly; otherwise
 * the leaf goes into the shared UntrustedHolder before the exception propagates.
 */
package certificates2;

import kotlin.Result;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509ExtendedTrustManager;

public final class PinningTrustManager extends X509ExtendedTrustManager {
    public final X509ExtendedTrustManager delegate;
    public final CertificateStore acceptedCerts;
    public final UntrustedHolder holder;

    public PinningTrustManager(X509ExtendedTrustManager delegate, CertificateStore acceptedCerts, UntrustedHolder holder) {
        this.delegate = delegate;
        this.acceptedCerts = acceptedCerts;
        this.holder = holder;
    }

    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        this.delegate.checkClientTrusted(chain, authType);
    }

    public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        this.delegate.checkClientTrusted(chain, authType, socket);
    }

    public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        this.delegate.checkClientTrusted(chain, authType, engine);
    }

    public final X509Certificate[] getAcceptedIssuers() {
        return this.delegate.getAcceptedIssuers();
    }

    /**
     * Runs the platform check; when it fails, a leaf certificate accepted earlier for the same host is trusted,
     * otherwise the leaf certificate is recorded in the holder and the failure is rethrown.
     */
    public final void handleUntrusted(X509Certificate[] chain, String host, Function0 check) throws CertificateException {
        X509Certificate leaf;
        try {
            // Lets the CertificateException thrown by the check be caught below
            if (false) {
                throw new CertificateException();
            }
            check.invoke();
        } catch (CertificateException e) {
            // An empty chain gives no leaf, so nothing is recorded and the original failure
            // propagates.
            int length = chain.length;
            if (length == 0) {
                leaf = null;
            } else {
                leaf = chain[0];
            }
            if (leaf != null) {
                // Compares the Base64 of the whole DER encoding, so a renewed certificate for the
                // same host no longer matches and is refused again.
                String encoded = Base64.encodeToString(leaf.getEncoded(), Base64.NO_WRAP);
                // With no host nothing can match; the two-argument overload always passes null.
                if (host != null) {
                    Object stored = this.acceptedCerts.accepted.get(host.toLowerCase(Locale.ROOT));
                    if (Intrinsics.areEqual(stored, encoded)) {
                        return;
                    }
                }
                // Set before rethrowing so code handling the failed handshake can read which
                // certificate was refused; it replaces any earlier record.
                this.holder.untrusted.set(new UntrustedRecord(host, leaf, false));
                throw e;
            }
            throw e;
        }
    }

    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Kind 1 with a null peer makes ServerTrustCheck call the delegate's engine overload with
        // a null engine.
        handleUntrusted(chain, null, new ServerTrustCheck(this, chain, authType, null, 1));
    }

    public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        Object peerHost;
        // Reading the handshake session may throw; the error becomes a Result failure, then a null
        // host below, so the check still runs.
        try {
            SSLSocket sslSocket = null;
            if (socket instanceof SSLSocket) {
                sslSocket = (SSLSocket) socket;
            }
            if (sslSocket != null) {
                SSLSession handshakeSession = sslSocket.getHandshakeSession();
                if (handshakeSession != null) {
                    peerHost = handshakeSession.getPeerHost();
                } else {
                    peerHost = null;
                }
            } else {
                peerHost = null;
            }
        } catch (Throwable th) {
            peerHost = ResultKt.createFailure(th);
        }
        handleUntrusted(chain, (String) (!(peerHost instanceof Result.Failure) ? peerHost : null), new ServerTrustCheck(this, chain, authType, socket, 0));
    }

    public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        // A null engine, or one with no peer host, gives a null host, so no accepted certificate
        // can override a rejection.
        handleUntrusted(chain, engine != null ? engine.getPeerHost() : null, new ServerTrustCheck(this, chain, authType, engine, 1));
    }
}
