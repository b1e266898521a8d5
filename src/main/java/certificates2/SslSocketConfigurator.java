/*
 * Builds TLS client settings for OkHttp. The platform default trust manager is wrapped in a
 * PinningTrustManager, and a PinningHostnameVerifier is made over the same store and holder. A TLS
 * SSLContext is then initialized with the pinning manager as its only trust manager. configure
 * installs the resulting socket factory, trust manager and verifier on a client builder.
 */
package certificates2;

import kotlin.collections.CollectionsKt;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;

import okhttp3.OkHttpClient;

public final class SslSocketConfigurator {

    public final SSLSocketFactory sslSocketFactory;

    public final PinningTrustManager trustManager;

    public final PinningHostnameVerifier hostnameVerifier;

    public SslSocketConfigurator(CertificateStore store, UntrustedHolder holder) {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trusted certificate
            // authorities.
            factory.init((KeyStore) null);
            TrustManager[] trustManagers = factory.getTrustManagers();
            ArrayList extendedManagers = new ArrayList();
            for (TrustManager manager : trustManagers) {
                if (manager instanceof X509ExtendedTrustManager) {
                    extendedManagers.add(manager);
                }
            }
            // The first X509ExtendedTrustManager becomes the delegate; if there is none, first
            // throws NoSuchElementException and construction fails.
            this.trustManager = new PinningTrustManager((X509ExtendedTrustManager) CollectionsKt.first(extendedManagers), store, holder);
            this.hostnameVerifier = new PinningHostnameVerifier(store, holder);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is offered; a null SecureRandom
            // selects the default source.
            sslContext.init((KeyManager[]) null, new TrustManager[]{this.trustManager}, (SecureRandom) null);
            this.sslSocketFactory = sslContext.getSocketFactory();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void configure(OkHttpClient.Builder builder) {
        // OkHttp takes the trust manager backing the factory, so the pinning instance is passed to
        // keep the two consistent.
        builder.sslSocketFactory(this.sslSocketFactory, this.trustManager);
        builder.hostnameVerifier(this.hostnameVerifier);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
