package app.remote;

import kotlin.jvm.internal.Intrinsics;

import dev.otherworld.shoppinglist.data.remote.OcsResponse$Companion;

import q3.b0_2;
import q3.d0_2;

@kotlinx.serialization.e_2
public final class OcsResponse<T> {
    
    public static final OcsResponse$Companion Companion = new OcsResponse$Companion();
    /**
     * This descriptor has no serializer attached. It describes the missing "ocs" field when
     * construction fails.
     */
    public static final d0_2 serializerDescriptor;
    public final OcsBody ocs;
    
    static {
        d0_2 pluginGeneratedSerialDescriptor = new d0_2("dev.otherworld.shoppinglist.data.remote.OcsResponse", null, 1);
        pluginGeneratedSerialDescriptor.m("ocs", false);
        serializerDescriptor = pluginGeneratedSerialDescriptor;
    }
    
    // The "ocs" field is required, so bit 1 of seenMask must be set.
    public OcsResponse(int seenMask, OcsBody ocsBody) {
        if (1 != (seenMask & 1)) {
            b0_2.j(seenMask, 1, serializerDescriptor);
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
