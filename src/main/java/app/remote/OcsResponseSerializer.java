package app.remote;

import dev.otherworld.shoppinglist.data.remote.OcsResponse$Companion;

import q3.C;
import q3.d0_2;

/**
 * Serializer for OcsResponse of any T. The serializer for T comes in through the constructor and
 * builds the OcsBody serializer, so each element type needs its own instance.
 */
public final class OcsResponseSerializer implements C {
    
    public static final int $stable = 8;
    private final o3.g_2 descriptor;
    private kotlinx.serialization.a_2 typeSerial0;
    
    private OcsResponseSerializer() {
        // The serial name and the single required "ocs" element must stay in sync with
        // OcsResponse's own descriptor, which the constructor check reports against.
        d0_2 pluginGeneratedSerialDescriptor = new d0_2("dev.otherworld.shoppinglist.data.remote.OcsResponse", this, 1);
        pluginGeneratedSerialDescriptor.m("ocs", false);
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(p3.c_2 encoder, Object value) {
        serialize(encoder, (OcsResponse<Object>) value);
    }
    
    public OcsResponseSerializer(kotlinx.serialization.a_2 typeSerial0) {
        this();
        this.typeSerial0 = typeSerial0;
    }
    
    @Override
    public final OcsResponse<Object> deserialize(p3.b_2 decoder) {
        o3.g_2 descriptor = this.descriptor;
        p3.a_2 beginStructure = decoder.b(descriptor);
        OcsBody ocs = null;
        boolean running = true;
        int seenMask = 0;
        while (running) {
            int index = beginStructure.t(descriptor);
            if (index == -1) {
                running = false;
            } else {
                // Only index 0 exists, so any other index is rejected.
                if (index != 0) {
                    throw new kotlinx.serialization.i_2(index);
                }
                ocs = (OcsBody) beginStructure.r(descriptor, 0, OcsBody.Companion.serializer(this.typeSerial0), ocs);
                // The mask is set once "ocs" is read. If "ocs" never appears it stays 0, and the
                // OcsResponse constructor refuses it.
                seenMask = 1;
            }
        }
        beginStructure.s(descriptor);
        return new OcsResponse<>(seenMask, ocs);
    }
    
    public final void serialize(p3.c_2 encoder, OcsResponse<Object> value) {
        o3.g_2 descriptor = this.descriptor;
        s3.o_2 beginStructure = encoder.b(descriptor);
        kotlinx.serialization.a_2 typeSerial0 = this.typeSerial0;
        OcsResponse$Companion companion = OcsResponse.Companion;
        // ocs is required, so it is always written, with no default check.
        beginStructure.v(descriptor, 0, OcsBody.Companion.serializer(typeSerial0), value.ocs);
        beginStructure.x(descriptor);
    }
    
    private final kotlinx.serialization.a_2 getTypeSerial0() {
        return this.typeSerial0;
    }
    
    @Override
    public final kotlinx.serialization.a_2[] childSerializers() {
        return new kotlinx.serialization.a_2[]{OcsBody.Companion.serializer(this.typeSerial0)};
    }
    
    @Override
    public final o3.g_2 getDescriptor() {
        return this.descriptor;
    }
    
    @Override
    public final kotlinx.serialization.a_2[] typeParametersSerializers() {
        return new kotlinx.serialization.a_2[]{this.typeSerial0};
    }
}
