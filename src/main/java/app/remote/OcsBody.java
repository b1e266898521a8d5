/*
 * Holds a decoded response envelope made of an OcsMeta and a generic data payload, which
 * OcsBodySerializer builds through the mask-checking constructor. The static descriptor lists the
 * two required elements, meta and data, in that order. The constructor uses that descriptor to
 * name whichever element was not read.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import dev.otherworld.shoppinglist.data.remote.OcsBody$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class OcsBody<T> {
    public static final OcsBody$Companion Companion = new OcsBody$Companion();
    public static final PluginGeneratedSerialDescriptor serialDescriptor;
    public final OcsMeta meta;
    public final T data;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.OcsBody", null, 2);
        pluginGeneratedSerialDescriptor.addElement("meta", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        serialDescriptor = pluginGeneratedSerialDescriptor;
    }

    public OcsBody(int seenMask, OcsMeta meta, Object data) {
        // Both bits must be set. For example, seenMask = 1 means only "meta" was read, so the
        // missing-field error reports "data".
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, serialDescriptor);
        }
        this.meta = meta;
        // The cast to T is unchecked, so the payload's type rests on the data serializer that
        // produced it.
        this.data = (T) data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcsBody)) {
            return false;
        }
        OcsBody ocsBody = (OcsBody) obj;
        // Both fields use null-tolerant equality, so two bodies with null data are equal when
        // their meta values match; the type argument T is not compared.
        return Intrinsics.areEqual(this.meta, ocsBody.meta) && Intrinsics.areEqual(this.data, ocsBody.data);
    }

    @Override
    public final int hashCode() {
        // Multiplies meta's hash by 31 and adds data's hash, with null data counting as 0; for
        // example, a meta hash of 2 with null data gives 62.
        int hashCode = this.meta.hashCode() * 31;
        T t = this.data;
        return hashCode + (t == null ? 0 : t.hashCode());
    }

    @Override
    public final String toString() {
        return "OcsBody(meta=" + this.meta + ", data=" + this.data + ")";
    }
}
