/*
 * Keeps the certificates accepted for each host as Base64 DER strings. They are loaded from a
 * private SharedPreferences file at construction into an in-memory map that readers use without
 * locking. addAcceptedCert builds a new map holding the added entry, publishes it, then saves the
 * same entry to preferences.
 */
package certificates2;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class CertificateStore {

    public final SharedPreferences prefs;
    /**
     * Replaced with a new map rather than changed in place, so a reader keeps a consistent
     * snapshot; volatile publishes each new map to other threads.
     */
    public volatile Map accepted;

    public CertificateStore(Context context) {
        this.prefs = context.getSharedPreferences("accepted_certs", Context.MODE_PRIVATE);
        Iterable<Map.Entry> entries = (Iterable) this.prefs.getAll().entrySet();
        ArrayList pairs = new ArrayList();
        for (Map.Entry entry : entries) {
            String host = (String) entry.getKey();
            Object value = entry.getValue();
            String encodedCert = null;
            // Entries whose value is not a String are skipped, so other preference types don't
            // break loading.
            if (value instanceof String) {
                encodedCert = (String) value;
            }
            Pair pair = encodedCert != null ? new Pair(host, encodedCert) : null;
            if (pair != null) {
                pairs.add(pair);
            }
        }
        this.accepted = MapsKt.toMap(pairs);
    }

    public final synchronized void addAcceptedCert(String host, X509Certificate cert) {
        try {
            // Locale.ROOT keeps keys the same whatever the device language; PinningTrustManager
            // lower-cases hosts the same way before lookup.
            String key = host.toLowerCase(Locale.ROOT);
            String encoded = Base64.encodeToString(cert.getEncoded(), Base64.NO_WRAP);
            Map map = this.accepted;
            // An empty map becomes a singleton map; otherwise a copy keeps the old entries, and a
            // repeated host overwrites its earlier certificate.
            if (map.isEmpty()) {
                map = Collections.singletonMap(key, encoded);
            } else {
                Map copy = new LinkedHashMap(map);
                copy.put(key, encoded);
                map = copy;
            }
            this.accepted = map;
            // apply() writes in the background, but the in-memory map is already updated, so
            // lookups see the new certificate at once.
            this.prefs.edit().putString(key, encoded).apply();
        } catch (Throwable thrown) {
            // getEncoded can throw a checked CertificateEncodingException, which is rethrown
            // unchanged instead of wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
