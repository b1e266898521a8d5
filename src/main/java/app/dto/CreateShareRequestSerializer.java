/*
 * Converts CreateShareRequest to and from any kotlinx.serialization format as a structure of three
 * required elements: sharedWith, shareType and permission, at indices 0 to 2. The static block
 * builds the descriptor once, and getDescriptor, childSerializers and both directions rely on that
 * index order. Decoding reads elements in whatever order the format yields them and gathers them
 * in locals plus a seen-bit mask. It then hands everything to the mask-checking constructor of the
 * request.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateShareRequestSerializer implements GeneratedSerializer {
    public static final int $stable;
    public static final CreateShareRequestSerializer INSTANCE = new CreateShareRequestSerializer();
    private static final SerialDescriptor descriptor;

    /**
     * Returns the element serializers in descriptor order: a string for sharedWith, then ints for
     * shareType and permission.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer};
    }

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CreateShareRequest", INSTANCE, 3);
        // The false argument marks each element as not optional. This matches the constructor's
        // demand that all three bits be set.
        descriptorBuilder.addElement("sharedWith", false);
        descriptorBuilder.addElement("shareType", false);
        descriptorBuilder.addElement("permission", false);
        descriptor = descriptorBuilder;
        $stable = 8;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private CreateShareRequestSerializer() {
    }

    @Override
    public final CreateShareRequest deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        int permission = 0;
        int shareType = 0;
        int reading = 1;
        int seen0 = 0;
        String sharedWith = null;
        // Loops until the decoder reports -1, meaning no more elements; any index past 2 throws
        // UnknownFieldException. A repeated element overwrites the earlier value and sets its bit
        // again.
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                sharedWith = input.decodeStringElement(serialDescriptor, 0);
                seen0 |= 1;
            } else if (index == 1) {
                shareType = input.decodeIntElement(serialDescriptor, 1);
                seen0 |= 2;
            } else if (index == 2) {
                permission = input.decodeIntElement(serialDescriptor, 2);
                seen0 |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The constructor, not this loop, decides whether anything is missing. For example, input
        // holding only sharedWith gives seen0 = 1 and fails there.
        return new CreateShareRequest(seen0, shareType, permission, sharedWith);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge for the untyped interface method; a value of another type fails the cast.
        serialize(encoder, (CreateShareRequest) value);
    }

    public final void serialize(Encoder encoder, CreateShareRequest value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // All three elements are written every time, with no default-skipping, since none is
        // optional.
        output.encodeStringElement(serialDescriptor, 0, value.sharedWith);
        output.encodeIntElement(serialDescriptor, 1, value.shareType);
        output.encodeIntElement(serialDescriptor, 2, value.permission);
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
