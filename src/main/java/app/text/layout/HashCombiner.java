/*
 * Static helpers for data-class hashCode and toString, plus one Compose composite-key-hash update.
 * Every hash helper forwards to one of three mix methods, each computing (acc + hash(value)) *
 * multiplier with wrapping int overflow. The string helpers forward to buildString, which appends
 * to and then renders the whole builder.
 */
package app.text.layout;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps of the data classes' hashCode and toString: (acc + hash(v)) * multiplier, and the
 * closing sb.append(value).append(suffix).toString().
 */
public final class HashCombiner {

    /**
     * The private constructor stops instantiation; all members are static.
     */
    private HashCombiner() {
    }

    /** Updater.set(hash, block) as inlined: stores the hash and applies it only when it is new. */
    public static void updateCompositeKeyHash(int hash, Composer composer, int key, Function2 block) {
        // The block runs when the node is being inserted or the remembered value differs from this
        // hash. For example, with 42 remembered and hash 42 on recomposition, nothing happens.
        // Boxing makes areEqual compare values.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            // Remembering the new hash before applying makes the next call with the same hash a
            // no-op.
            composer.updateRememberedValue(Integer.valueOf(hash));
            composer.apply(Integer.valueOf(hash), block);
        }
    }

    public static int mixLong(int acc, int multiplier, long value) {
        // Long.hashCode XORs the long's two halves. For example, acc 1, multiplier 31 and value 5
        // give (1 + 5) * 31 = 186.
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixString(int acc, int multiplier, String value) {
        // value is dereferenced, so a null string throws NullPointerException.
        return (acc + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashLong(int acc, int multiplier, long value) {
        return mixLong(acc, multiplier, value);
    }

    public static int hashString(int acc, int multiplier, String value) {
        return mixString(acc, multiplier, value);
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return mixBoolean(acc, multiplier, value);
    }

    public static int combine(int acc, int multiplier, String value) {
        return mixString(acc, multiplier, value);
    }

    public static int addStringHash(int acc, int multiplier, String value) {
        return mixString(acc, multiplier, value);
    }

    public static int addBooleanHash(int acc, int multiplier, boolean value) {
        return mixBoolean(acc, multiplier, value);
    }

    public static String buildString(StringBuilder sb, String value, String suffix) {
        // The builder is changed in place: value and suffix stay appended after the call, and the
        // result covers everything appended before.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(StringBuilder sb, String value, String suffix) {
        return buildString(sb, value, suffix);
    }

    public static String finish(StringBuilder sb, String value, String suffix) {
        return buildString(sb, value, suffix);
    }
}
