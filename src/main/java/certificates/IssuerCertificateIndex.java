/*
 * Finds the CA certificate that issued a given certificate. The constructor groups the supplied CA
 * certificates by subject name. findByIssuerAndSignature takes the group whose subject matches the
 * certificate's issuer name and returns the first member whose public key verifies the
 * certificate's signature. A matching name alone is never enough, because the signature check
 * decides. equals and hashCode depend only on the grouped map.
 */
package certificates;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

public final class IssuerCertificateIndex implements TrustRootIndex {
    /**
     * Maps each subject principal to an insertion-ordered set of CA certificates with that
     * subject; set semantics collapse a certificate that is passed twice.
     */
    public final LinkedHashMap issuerMap;

    public IssuerCertificateIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap map = new LinkedHashMap();
        int length = caCerts.length;
        int i = 0;
        while (i < length) {
            X509Certificate caCert = caCerts[i];
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            // Several CAs can share one subject, so each subject gets one set, created the first
            // time the subject is seen and reused after that.
            Object subjectCerts = map.get(subjectX500Principal);
            if (subjectCerts == null) {
                subjectCerts = new LinkedHashSet();
                map.put(subjectX500Principal, subjectCerts);
            }
            ((Set) subjectCerts).add(caCert);
            i++;
        }
        this.issuerMap = map;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        X500Principal issuerX500Principal = cert.getIssuerX500Principal();
        Set candidates = (Set) this.issuerMap.get(issuerX500Principal);
        Object issuer = null;
        if (candidates == null) {
            return null;
        }
        Iterator it = candidates.iterator();
        while (true) {
            if (it.hasNext()) {
                Object candidate = it.next();
                try {
                    // verify throws when the key does not match, and the empty catch moves on to
                    // the next candidate; if no candidate verifies, issuer stays null and null is
                    // returned.
                    cert.verify(((X509Certificate) candidate).getPublicKey());
                    issuer = candidate;
                    break;
                } catch (Exception e) {
                }
            } else {
                break;
            }
        }
        return (X509Certificate) issuer;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerCertificateIndex) && Intrinsics.areEqual(((IssuerCertificateIndex) obj).issuerMap, this.issuerMap));
    }

    public final int hashCode() {
        return this.issuerMap.hashCode();
    }
}
