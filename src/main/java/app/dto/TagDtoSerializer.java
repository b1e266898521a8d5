/*
 * Converts TagDto to and from a kotlinx.serialization structure of two elements, a required id at
 * index 0 and an optional name at index 1. The static descriptor fixes those indices, and
 * childSerializers, deserialize and serialize must all use the same order. Decoding records which
 * elements arrived in a bit mask and hands it to the TagDto mask constructor, which rejects a
 * missing id.
 */
package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Generated serializer for [TagDto]. */
public final class TagDtoSerializer implements GeneratedSerializer<TagDto> {

    public static final @NotNull TagDtoSerializer INSTANCE = new TagDtoSerializer();
    private TagDtoSerializer() {}

    private static final @NotNull SerialDescriptor descriptor;
    static {
        // The element count of 2 must match the two addElement calls below; the second argument to
        // addElement marks whether an element may be absent.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.TagDto", INSTANCE, 2);
        builder.addElement("id", false);
        builder.addElement("name", true);
        descriptor = builder;
    }

    @Override
    public final @NotNull SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final @NotNull KSerializer<?>[] childSerializers() {
        // Order follows the descriptor indices: long for id, string for name.
        return new KSerializer<?>[] { LongSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final @NotNull KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final @NotNull TagDto deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = TagDtoSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        int seen = 0;
        long id = 0;
        boolean isReading = true;
        String name = null;
        // Reads elements in whatever order the input gives until decodeElementIndex returns -1; a
        // repeated element overwrites the earlier value and leaves its bit set.
        while (isReading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    id = compositeDecoder.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = compositeDecoder.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case -1:
                    isReading = false;
                    break;
                default:
                    // Any index other than 0 and 1 has no field here and aborts the decode.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new TagDto(seen, id, name);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull TagDto value) {
        SerialDescriptor descriptor = TagDtoSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeLongElement(descriptor, 0, value.id);
        // An empty name equals the default, so it is left out unless the encoder is set to write
        // defaults; reading it back yields the empty name again.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.name, "")) {
            compositeEncoder.encodeStringElement(descriptor, 1, value.name);
        }
        compositeEncoder.endStructure(descriptor);
    }

    public static final int $stable = 8;

}
