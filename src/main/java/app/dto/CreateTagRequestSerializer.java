/*
 * Encodes and decodes CreateTagRequest as a structure with the single required element name at
 * index 0, using a descriptor built once in the static block. Decoding collects the name and a
 * seen flag, and leaves the required-field check to the request's mask constructor. Encoding
 * always writes the name.
 */
package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateTagRequestSerializer implements GeneratedSerializer {
    public static final int $stable;
    public static final CreateTagRequestSerializer INSTANCE = new CreateTagRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        // Declares the one element; false marks name as not optional.
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CreateTagRequest", INSTANCE, 1);
        descriptorBuilder.addElement("name", false);
        descriptor = descriptorBuilder;
        $stable = 8;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private CreateTagRequestSerializer() {
    }

    @Override
    public final CreateTagRequest deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int seen0 = 0;
        String name = null;
        int reading = 1;
        // Reads until the decoder returns -1; any index other than 0 throws UnknownFieldException.
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                name = input.decodeStringElement(serialDescriptor, 0);
                // Plain assignment is enough here because name is the only element, so the mask is
                // either 0 or 1.
                seen0 = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // If the input held no name, seen0 is still 0 and the constructor throws rather than
        // keeping the null name.
        return new CreateTagRequest(name, seen0);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Untyped bridge; casts the value and delegates to the typed overload.
        serialize(encoder, (CreateTagRequest) value);
    }

    public final void serialize(Encoder encoder, CreateTagRequest value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Always written, since the element has no default to skip.
        output.encodeStringElement(serialDescriptor, 0, value.name);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The request type has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
