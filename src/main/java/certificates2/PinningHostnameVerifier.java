/*
 * Checks a TLS host name, first with OkHttp's standard verifier and, only when that fails, against
 * a user-accepted leaf certificate stored per host. The store is only read here, while a leaf that
 * fails both checks is written to the shared holder.
 */
package certificates2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Base64;

import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * The default hostname check, except that a host whose leaf certificate the user accepted passes;
 * a mismatch is recorded in the holder for the user to see.
 */
public final class PinningHostnameVerifier implements HostnameVerifier {
    public final CertificateStore acceptedCerts;
    public final UntrustedHolder holder;

    public PinningHostnameVerifier(CertificateStore acceptedCerts, UntrustedHolder holder) {
        this.acceptedCerts = acceptedCerts;
        this.holder = holder;
    }

    public final boolean verify(String host, SSLSession session) {
        if (OkHostnameVerifier.INSTANCE.verify(host, session)) {
            return true;
        }
        try {
            X509Certificate leaf = (X509Certificate) session.getPeerCertificates()[0];
            // Same NO_WRAP encoding and lowercase host as CertificateStore.
            String encoded = Base64.encodeToString(leaf.getEncoded(), Base64.NO_WRAP);
            // A host with no stored entry gives null, which never equals the encoding, so it falls
            // through to rejection.
            if (Intrinsics.areEqual(this.acceptedCerts.accepted.get(host.toLowerCase(Locale.ROOT)), encoded)) {
                return true;
            }
            this.holder.untrusted.set(new UntrustedRecord(host, leaf, true));
            return false;
        } catch (Exception e) {
            // Any failure, such as no peer certificates or a leaf that is not X.509, rejects
            // without recording anything.
            return false;
        }
    }
}
