/*
 * Encodes and decodes OcsBody values for kotlinx.serialization, using OcsMetaSerializer for the
 * meta element and a caller-supplied serializer for the generic data element. The constructor
 * builds a descriptor tied to this instance, and getDescriptor, childSerializers and
 * typeParametersSerializers expose those pieces to the framework. Decoding accepts the elements in
 * whatever order the format yields them and records each one in a bit mask. It then hands the mask
 * to the OcsBody constructor, so a missing element raises an error there.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class OcsBodySerializer<T> implements GeneratedSerializer<OcsBody<T>> {
    public static final int $stable = 8;
    private final SerialDescriptor descriptor;
    private final KSerializer<T> dataSerializer;

    public OcsBodySerializer(KSerializer<T> typeSerial0) {
        Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
        // Passing this ties the descriptor to this instance and its data serializer; element order
        // here must match the indexes 0 and 1 used by serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.OcsBody", this, 2);
        pluginGeneratedSerialDescriptor.addElement("meta", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        this.descriptor = pluginGeneratedSerialDescriptor;
        this.dataSerializer = typeSerial0;
    }

    private KSerializer<T> getTypeSerial0() {
        return this.dataSerializer;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] typeParametersSerializers() {
        // Builds a new array on each call that holds only the data serializer, the single type
        // argument.
        return new KSerializer[]{this.dataSerializer};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[]{OcsMetaSerializer.INSTANCE, this.dataSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public OcsBody<T> deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        OcsMeta meta = null;
        boolean decoding = true;
        // Bit 0 marks "meta" as read, bit 1 marks "data" as read
        int seenFields = 0;
        T data = null;
        while (decoding) {
            // The decoder returns -1 when the structure ends, and any index other than 0 or 1 is
            // rejected with UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The current meta is passed as the previous value, so a repeated element can be
                // merged or replaced by the decoder; the returned value overwrites the local.
                meta = compositeDecoder.decodeSerializableElement(descriptor, 0, OcsMetaSerializer.INSTANCE, meta);
                seenFields |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                data = compositeDecoder.decodeSerializableElement(descriptor, 1, this.dataSerializer, data);
                seenFields |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The loop does not check the mask itself; the constructor does, so a body with a missing
        // field fails only after endStructure.
        return new OcsBody<>(seenFields, meta, data);
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, OcsBody<T> value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Both elements are always written, in index order 0 then 1, matching the indexes the
        // decoder expects.
        compositeEncoder.encodeSerializableElement(descriptor, 0, OcsMetaSerializer.INSTANCE, value.meta);
        compositeEncoder.encodeSerializableElement(descriptor, 1, this.dataSerializer, value.data);
        compositeEncoder.endStructure(descriptor);
    }
}
