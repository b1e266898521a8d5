/*
 * Checks that IssuerCertificateIndex matches an issuer by the key that signed the certificate, not
 * by name alone. Of two self-signed CAs both named root, only the one that signed leaf is found,
 * and with only the look-alike indexed the lookup returns null.
 */
package certificates

import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class IssuerCertificateIndexTest {
    @Test
    fun findsTheIssuerWhoseKeySignedTheCertificate() {
        val root = HeldCertificate.Builder().commonName("root").certificateAuthority(0).build()
        val sameName = HeldCertificate.Builder().commonName("root").certificateAuthority(0).build()
        val leaf = HeldCertificate.Builder().commonName("leaf").signedBy(root).build()
        assertSame(root.certificate, IssuerCertificateIndex(sameName.certificate, root.certificate).findByIssuerAndSignature(leaf.certificate))
        assertNull(IssuerCertificateIndex(sameName.certificate).findByIssuerAndSignature(leaf.certificate))
    }
}
