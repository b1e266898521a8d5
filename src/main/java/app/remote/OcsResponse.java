package app.remote;

import kotlin.jvm.internal.Intrinsics;

import dev.otherworld.shoppinglist.data.remote.OcsResponse$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class OcsResponse<T> {
    
    public static final OcsResponse$Companion Companion = new OcsResponse$Companion();
    /**
     * This descriptor has no serializer attached. It describes the missing "ocs" field when
     * construction fails.
     */
    public static final PluginGeneratedSerialDescriptor serializerDescriptor;
    public final OcsBody ocs;
    
    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.OcsResponse", null, 1);
        pluginGeneratedSerialDescriptor.addElement("ocs", false);
        serializerDescriptor = pluginGeneratedSerialDescriptor;
    }
    
    // The "ocs" field is required, so bit 1 of seenMask must be set.
    public OcsResponse(int seenMask, OcsBody ocsBody) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, serializerDescriptor);
            // If the call above returns, throw null raises a NullPointerException, so an instance
            // is never built without ocs.
            throw null;
        }
        this.ocs = ocsBody;
    }
    
    /**
     * Equality and hash depend on ocs alone. T is erased and plays no part.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OcsResponse)) {
            return false;
        }
        OcsResponse other = (OcsResponse) obj;
        if (!Intrinsics.areEqual(this.ocs, other.ocs)) {
            return false;
        }
        return true;
    }
    
    public int hashCode() {
        return this.ocs.hashCode();
    }
    
    public String toString() {
        return "OcsResponse(ocs=" + this.ocs + ")";
    }
}
