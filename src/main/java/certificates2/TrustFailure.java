/*
 * Why a certificate was refused: an untrusted chain, a host-name mismatch, or both.
 */
package certificates2;

public enum TrustFailure {
    UNTRUSTED,
    NAME_MISMATCH,
    UNTRUSTED_AND_MISMATCH
}
