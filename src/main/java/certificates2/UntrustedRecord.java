/*
 * Value describing one refused certificate: the host it was presented for, the certificate and
 * whether the host name failed to match. equals and hashCode cover all three fields. host may be
 * null and is handled as such, while certificate is dereferenced and must be non-null.
 */
package certificates2;

import kotlin.jvm.internal.Intrinsics;

import java.security.cert.X509Certificate;

public final class UntrustedRecord {
    public final String host;
    public final X509Certificate certificate;
    public final boolean hostnameMismatch;

    public UntrustedRecord(String host, X509Certificate certificate, boolean hostnameMismatch) {
        this.host = host;
        this.certificate = certificate;
        this.hostnameMismatch = hostnameMismatch;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UntrustedRecord)) {
            return false;
        }
        UntrustedRecord untrustedRecord = (UntrustedRecord) obj;
        if (!Intrinsics.areEqual(this.host, untrustedRecord.host) || !this.certificate.equals(untrustedRecord.certificate) || this.hostnameMismatch != untrustedRecord.hostnameMismatch) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String host = this.host;
        int hostHash = 0;
        if (host != null) {
            hostHash = host.hashCode();
        }
        // For host hash h, certificate hash c and flag b this is (h*31 + c)*31 + hash(b); a null
        // host counts as 0.
        return Boolean.hashCode(this.hostnameMismatch) + ((this.certificate.hashCode() + (hostHash * 31)) * 31);
    }

    public final String toString() {
        return "Untrusted(host=" + this.host + ", certificate=" + this.certificate + ", hostnameMismatch=" + this.hostnameMismatch + ")";
    }
}
