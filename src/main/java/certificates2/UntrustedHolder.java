/*
 * Holds the latest refused certificate as an UntrustedRecord, or null, read and replaced
 * atomically across threads.
 */
package certificates2;

import java.util.concurrent.atomic.AtomicReference;

public final class UntrustedHolder {
    public final AtomicReference untrusted = new AtomicReference((Object) null);
}
