package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for CreateLinkRequest. permission at index 0 is required; password at 1 and expiresAt
 * at 2 may be left out.
 */
public final class CreateLinkRequestSerializer
        implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final CreateLinkRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private CreateLinkRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public CreateLinkRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        // Bit mask of the elements that were read.
        int i = 0;
        // 0 is only a placeholder. The constructor rejects input without the permission bit, so an
        // absent permission never becomes 0.
        int permission = 0;

        String password = null;
        String expiresAt = null;

        boolean reading = true;
        while (reading) {
            int index = decoder2.decodeElementIndex(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    permission = decoder2.decodeIntElement(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    password = (String) decoder2.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, password);
                    // The bits are permission 1, password 2 and expiresAt 4. A body with
                    // permission and expiresAt gives 1 | 4 = 5.
                    i |= 2;
                    break;
                case 2:
                    expiresAt = (String) decoder2.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, expiresAt);
                    i |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        decoder2.endStructure(descriptor);
        return new CreateLinkRequest(i, permission, password, expiresAt);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (CreateLinkRequest) obj);
    }

    public void serialize(Encoder encoder, CreateLinkRequest obj) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Unlike the other writes, this call takes the index first and the descriptor last.
        output.encodeIntElement(descriptor, 0, obj.permission);
        // password and expiresAt are skipped while null unless output.shouldEncodeElementDefault is true. When read back,
        // they stay null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || obj.password != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, obj.password);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || obj.expiresAt != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, obj.expiresAt);
        }

        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CreateLinkRequestSerializer serializer = new CreateLinkRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CreateLinkRequest", serializer, 3);
        builder.addElement("permission", false);
        builder.addElement("password", true);
        builder.addElement("expiresAt", true);
        descriptor = builder;
    }
}
