/*
 * Serializer for OcsResponse, parameterised by the serializer for the body's type argument. Each
 * instance builds its own descriptor with one required "ocs" element. deserialize, serialize and
 * childSerializers each derive the OcsBody serializer from typeSerial0 on every call. Instances
 * must come from the one-argument constructor, because the private no-argument one leaves
 * typeSerial0 null.
 */
package app.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OcsResponseSerializer implements GeneratedSerializer {
    
    public static final int $stable = 8;
    private final SerialDescriptor descriptor;
    /**
     * Set only by the one-argument constructor and handed to OcsBody.Companion.serializer on every
     * read, write and childSerializers call.
     */
    private KSerializer typeSerial0;
    
    private OcsResponseSerializer() {
        // The descriptor is per instance and receives this serializer, unlike the shared static
        // one in OcsResponse.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.OcsResponse", this, 1);
        pluginGeneratedSerialDescriptor.addElement("ocs", false);
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge cast from the untyped interface method.
        serialize(encoder, (OcsResponse<Object>) value);
    }
    
    public OcsResponseSerializer(KSerializer typeSerial0) {
        // Runs the private constructor first so the descriptor exists before typeSerial0 is
        // stored.
        this();
        this.typeSerial0 = typeSerial0;
    }
    
    @Override
    public final OcsResponse<Object> deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        OcsBody ocs = null;
        boolean running = true;
        int seenMask = 0;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                running = false;
            } else {
                // Only index 0 exists; any other index raises UnknownFieldException, and -1 above
                // ends the loop.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                ocs = compositeDecoder.decodeSerializableElement(descriptor, 0, OcsBody.Companion.serializer(this.typeSerial0), ocs);
                // With a single element, the mask is simply set to 1. If ocs never appears it
                // stays 0, and the OcsResponse constructor throws a missing-field error.
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new OcsResponse<>(seenMask, ocs);
    }
    
    public final void serialize(Encoder encoder, OcsResponse<Object> value) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        KSerializer typeSerial0 = this.typeSerial0;
        // ocs is always written with no default check, because the element is required.
        compositeEncoder.encodeSerializableElement(descriptor, 0, OcsBody.Companion.serializer(typeSerial0), value.ocs);
        compositeEncoder.endStructure(descriptor);
    }
    
    private final KSerializer getTypeSerial0() {
        return this.typeSerial0;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{OcsBody.Companion.serializer(this.typeSerial0)};
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Reports the body's type serializer as the single type parameter.
        return new KSerializer[]{this.typeSerial0};
    }
}
