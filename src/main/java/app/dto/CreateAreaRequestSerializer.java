/*
 * Converts CreateAreaRequest to and from a three-element structure: name at index 0, a nullable
 * color at 1 and a nullable keywords list at 2. The static block creates INSTANCE and the shared
 * descriptor, and the order of its addElement calls fixes those indices. deserialize reads
 * elements in whatever order the decoder yields them and records each one in a bit mask. The
 * required-name check is left to the request's deserialization constructor. serialize always
 * writes name and writes each optional element only when it is non-null or the encoder asks for
 * defaults.
 */
package app.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateAreaRequestSerializer
        implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final CreateAreaRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private CreateAreaRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = CreateAreaRequest.serializers;
        // Entries follow element order. The nullable color and keywords go through
        // BuiltinSerializersKt.getNullable, and keywords reuses CreateAreaRequest.serializers[2].
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[2])};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public CreateAreaRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // This is the same array the request type exposes, so keywords are read with its
        // serializer at index 2.
        KSerializer[] serializers = CreateAreaRequest.serializers;
        boolean reading = true;
        // These start as null. An element that never arrives keeps null here, and its unset mask
        // bit also makes the constructor store null.
        String name = null;
        String color = null;
        List keywords = null;
        // Bit mask of the elements that were read.
        int seenMask = 0;

        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The current value is passed in as the element's previous value. A color that
                    // arrives twice ends with the later read.
                    color = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, color);
                    seenMask |= 2;
                    break;
                case 2:
                    keywords = input.decodeNullableSerializableElement(descriptor, 2, serializers[2], keywords);
                    seenMask |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Example: input with only name and keywords gives mask 1 | 4 = 5. The constructor keeps
        // both and stores null for color.
        return new CreateAreaRequest(seenMask, name, color, keywords);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CreateAreaRequest) value);
    }

    public void serialize(Encoder encoder, CreateAreaRequest value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // name is written every time because it is the only required element.
        output.encodeStringElement(descriptor, 0, value.name);
        // A null color is left out unless output.shouldEncodeElementDefault is true. When read back, its unset bit restores
        // null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.color != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.color);
        }

        // Same rule as for color: a null keywords list is left out unless defaults are requested,
        // and it reads back as null.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.keywords != null) {
            output.encodeNullableSerializableElement(descriptor, 2, CreateAreaRequest.serializers[2], value.keywords);
        }

        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CreateAreaRequestSerializer serializer = new CreateAreaRequestSerializer();
        INSTANCE = serializer;
        // The third argument, 3, is the element count and must equal the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CreateAreaRequest", serializer, 3);
        builder.addElement("name", false);
        // true marks color and keywords as optional, so input may omit them.
        builder.addElement("color", true);
        builder.addElement("keywords", true);
        descriptor = builder;
    }
}
