/*
 * mixInt and combine pass their arguments straight to hashInt, so all three return the same value;
 * the sum and the product wrap around on int overflow.
 */
package app.util;

/**
 * Hash step of the data classes' hashCode for an int field: (acc + hash(v)) * multiplier.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static int hashInt(int value, int acc, int multiplier) {
        return (acc + Integer.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }

    public static int combine(int value, int acc, int multiplier) {
        return hashInt(value, acc, multiplier);
    }
}
