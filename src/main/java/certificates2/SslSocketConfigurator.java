package certificates2;

import C3.n_2;

import K2.l_2;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

import u3.u_2;

public final class SslSocketConfigurator {

    public final SSLSocketFactory sslSocketFactory;

    public final PinningTrustManager trustManager;

    public final PinningHostnameVerifier hostnameVerifier;

    /**
     * The socket factory's only trust manager is the pinning wrapper around the platform default.
     */
    public SslSocketConfigurator(CertificateStore store, UntrustedHolder holder) {
        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted CAs.
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            ArrayList extendedManagers = new ArrayList();
            // Only X509ExtendedTrustManager instances are kept, because the wrapper delegates the
            // Socket and SSLEngine overloads.
            for (TrustManager manager : trustManagers) {
                if (manager instanceof X509ExtendedTrustManager) {
                    extendedManagers.add(manager);
                }
            }
            this.trustManager = new PinningTrustManager((X509ExtendedTrustManager) l_2.t0(extendedManagers), store, holder);
            this.hostnameVerifier = new PinningHostnameVerifier(store, holder);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // With no key managers no client certificate is offered; a null SecureRandom means the
            // default source.
            sslContext.init((KeyManager[]) null, new TrustManager[]{this.trustManager}, (SecureRandom) null);
            SSLSocketFactory socketFactory = sslContext.getSocketFactory();
            this.sslSocketFactory = socketFactory;
        } catch (Throwable thrown) {
            // Checked exceptions from factory or context setup are rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public final void configure(u_2 builder) {
        SSLSocketFactory socketFactory = this.sslSocketFactory;
        PinningTrustManager pinningTrustManager = this.trustManager;
        // builder.B is reset to null whenever the factory, trust manager or hostname verifier
        // differs from the builder's current value.
        if (!socketFactory.equals(builder.o) || !pinningTrustManager.equals(builder.p)) {
            builder.B = null;
        }
        builder.o = socketFactory;
        n_2 certificateChainCleaner = n_2.a;
        builder.u = n_2.a.b(pinningTrustManager);
        builder.p = pinningTrustManager;
        PinningHostnameVerifier pinningHostnameVerifier = this.hostnameVerifier;
        if (!pinningHostnameVerifier.equals(builder.s)) {
            builder.B = null;
        }
        builder.s = pinningHostnameVerifier;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
