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

/**
 * Serializer for CreateAreaRequest. name at index 0 is required; color at 1 and keywords at 2 may
 * be left out.
 */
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
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        KSerializer[] serializers = CreateAreaRequest.serializers;
        boolean reading = true;
        String name = null;
        String color = null;
        List keywords = null;
        // Bit mask of the elements that were read.
        int i = 0;

        while (reading) {
            int index = decoder2.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = decoder2.decodeStringElement(descriptor, 0);
                    // The bits are name 1, color 2 and keywords 4. A body with only name and
                    // keywords ends as 1 | 4 = 5, so the constructor sets color to null.
                    i |= 1;
                    break;
                case 1:
                    color = (String) decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, color);
                    i |= 2;
                    break;
                case 2:
                    keywords = (List) decoder2.decodeNullableSerializableElement(descriptor, 2, serializers[2], keywords);
                    i |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        decoder2.endStructure(descriptor);
        return new CreateAreaRequest(i, name, color, keywords);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (CreateAreaRequest) obj);
    }

    public void serialize(Encoder encoder, CreateAreaRequest obj) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, obj.name);
        // A null color is left out unless output.shouldEncodeElementDefault is true. When read back, its unset bit restores
        // null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.color != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, obj.color);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.keywords != null) {
            output.encodeNullableSerializableElement(descriptor, 2, CreateAreaRequest.serializers[2], obj.keywords);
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
        // Names must be added in the same index order that deserialize and serialize use.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CreateAreaRequest", serializer, 3);
        builder.addElement("name", false);
        builder.addElement("color", true);
        builder.addElement("keywords", true);
        descriptor = builder;
    }
}
