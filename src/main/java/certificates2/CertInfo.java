/*
 * Immutable value holding one host's certificate details as text: subject, issuer, validity,
 * fingerprint. It also holds why trust failed and whether the certificate is expired or
 * self-signed. equals compares all eight fields: strings through null-tolerant
 * Intrinsics.areEqual, the enum by reference and the booleans by value. hashCode folds the same
 * eight fields in declaration order, so equal instances hash alike.
 */
package certificates2;

import app.text.layout.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

public final class CertInfo {

    public final String host;
    public final String subject;
    public final String issuer;
    public final String validity;
    public final String fingerprint;
    public final TrustFailure reason;
    public final boolean expired;
    public final boolean selfSigned;

    public CertInfo(String host, String subject, String issuer, String validity, String fingerprint, TrustFailure reason, boolean expired, boolean selfSigned) {
        this.host = host;
        this.subject = subject;
        this.issuer = issuer;
        this.validity = validity;
        this.fingerprint = fingerprint;
        this.reason = reason;
        this.expired = expired;
        this.selfSigned = selfSigned;
    }

    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CertInfo)) {
            return false;
        }
        CertInfo certInfo = (CertInfo) obj;
        if (!Intrinsics.areEqual(this.host, certInfo.host)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subject, certInfo.subject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.issuer, certInfo.issuer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.validity, certInfo.validity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fingerprint, certInfo.fingerprint)) {
            return false;
        }
        // Reference comparison is enough for the enum because each constant is a single instance;
        // the last three fields decide the result together.
        if (this.reason != certInfo.reason || this.expired != certInfo.expired || this.selfSigned != certInfo.selfSigned) {
            same = false;
        } else {
            same = true;
        }
        return same;
    }

    public final String toString() {
        return "CertInfo(host=" + this.host + ", subject=" + this.subject + ", issuer=" + this.issuer + ", validity=" + this.validity + ", fingerprint=" + this.fingerprint + ", reason=" + this.reason + ", expired=" + this.expired + ", selfSigned=" + this.selfSigned + ")";
    }

    /**
     * host and reason are dereferenced directly here, so both must be non-null before an instance
     * is hashed.
     */
    public final int hashCode() {
        // Starts from host's hash times 31, then passes subject, issuer, validity and fingerprint
        // in turn to HashCombiner with 31 as the multiplier each time.
        int hash = HashCombiner.addStringHash(HashCombiner.addStringHash(HashCombiner.addStringHash(HashCombiner.addStringHash(this.host.hashCode() * 31, 31, this.subject), 31, this.issuer), 31, this.validity), 31, this.fingerprint);
        // reason's hash is added and the sum scaled by 31 before expired is folded in; selfSigned
        // is added last with no further multiply.
        int hashWithExpired = HashCombiner.addBooleanHash((this.reason.hashCode() + hash) * 31, 31, this.expired);
        return Boolean.hashCode(this.selfSigned) + hashWithExpired;
    }
}
