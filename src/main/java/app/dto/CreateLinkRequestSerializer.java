/*
 * Converts CreateLinkRequest to and from a three-element structure: an int permission at index 0
 * and the nullable strings password and expiresAt at 1 and 2. The static block creates INSTANCE
 * and the shared descriptor, and the order of its addElement calls fixes those indices.
 * deserialize collects elements and a bit mask in decoder order and passes them to the request's
 * deserialization constructor, which rejects input without a permission. serialize always writes
 * permission and writes the two strings only when they are non-null or the encoder asks for
 * defaults.
 */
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

public final class CreateLinkRequestSerializer
        implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final CreateLinkRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private CreateLinkRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // One entry for each element, in index order. Both strings are wrapped with getNullable.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public CreateLinkRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit mask of the elements that were read.
        int seenMask = 0;
        // The 0 is only a placeholder. If permission never arrives, the unset bit 1 makes the
        // constructor refuse to build the object.
        int permission = 0;

        String password = null;
        String expiresAt = null;

        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A later permission element overwrites an earlier one.
                    permission = input.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The current local is passed in as the previous value, so an element that
                    // repeats ends with its last read.
                    password = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, password);
                    seenMask |= 2;
                    break;
                case 2:
                    expiresAt = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, expiresAt);
                    seenMask |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Example: input with permission and password gives mask 1 | 2 = 3, so expiresAt is stored
        // as null.
        return new CreateLinkRequest(seenMask, permission, password, expiresAt);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CreateLinkRequest) value);
    }

    public void serialize(Encoder encoder, CreateLinkRequest value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written every time, so a permission of 0 still appears in the output and passes the
        // required check when read back.
        output.encodeIntElement(descriptor, 0, value.permission);
        // password and expiresAt are skipped while null unless output.shouldEncodeElementDefault is true. When read back,
        // they stay null.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.password != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.password);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.expiresAt != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.expiresAt);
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
        // The third argument, 3, is the element count and must equal the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CreateLinkRequest", serializer, 3);
        // false makes permission required. The true flags on the other two let input omit them.
        builder.addElement("permission", false);
        builder.addElement("password", true);
        builder.addElement("expiresAt", true);
        descriptor = builder;
    }
}
