/*
 * Converts UpdateAreaRequest to and from a structure of four optional nullable elements: name,
 * color, sortOrder and keywords at indices 0 to 3. Decoding collects values and a bit mask of the
 * elements seen and hands both to the mask constructor of UpdateAreaRequest. Encoding writes each
 * element only when it is non-null or the encoder wants defaults. The keyword list serializer
 * comes from UpdateAreaRequest.childSerializers[3], so both directions use the same instance. The
 * element order in the descriptor, childSerializers, deserialize and serialize must stay aligned.
 */
package app.dto;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.jetbrains.annotations.NotNull;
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

/** Generated serializer for [UpdateAreaRequest]. */
public final class UpdateAreaRequestSerializer implements GeneratedSerializer<UpdateAreaRequest> {

    public static final @NotNull UpdateAreaRequestSerializer INSTANCE = new UpdateAreaRequestSerializer();
    private UpdateAreaRequestSerializer() {}

    private static final @NotNull SerialDescriptor descriptor;
    static {
        // The count of 4 has to equal the number of addElement calls; all are optional, so an
        // empty structure decodes to a request with every field null.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.UpdateAreaRequest", INSTANCE, 4);
        builder.addElement("name", true);
        builder.addElement("color", true);
        builder.addElement("sortOrder", true);
        builder.addElement("keywords", true);
        descriptor = builder;
    }

    @Override
    public final @NotNull SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final @NotNull KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(UpdateAreaRequest.childSerializers[3])
        };
    }

    @Override
    public final @NotNull KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final @NotNull UpdateAreaRequest deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = UpdateAreaRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Fetched once before the loop and reused for the keywords case below.
        KSerializer keywordsSerializer = UpdateAreaRequest.childSerializers[3];
        String name = null;
        String color = null;
        Integer sortOrder = null;
        List<String> keywords = null;
        boolean isReading = true;
        int seen = 0;
        // Runs until decodeElementIndex reports -1; each case decodes one element and sets its
        // bit, from 1 for name through 8 for keywords.
        while (isReading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    break;
                case 1:
                    color = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, color);
                    seen |= 2;
                    break;
                case 2:
                    // The integer serializer is passed directly; decodeNullableSerializableElement
                    // handles a null value itself.
                    sortOrder = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, sortOrder);
                    seen |= 4;
                    break;
                case 3:
                    // The list serializer is a raw KSerializer, so the result is cast back to a
                    // list of strings.
                    keywords = (List<String>) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, keywordsSerializer, keywords);
                    seen |= 8;
                    break;
                case -1:
                    isReading = false;
                    break;
                default:
                    // Indices other than 0 to 3 have no matching field and stop decoding with an
                    // error.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new UpdateAreaRequest(seen, name, color, sortOrder, keywords);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull UpdateAreaRequest value) {
        SerialDescriptor descriptor = UpdateAreaRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Null fields are omitted unless defaults are encoded, so a request built with only a
        // color writes just the color element.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.color != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.color);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.sortOrder != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, value.sortOrder);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.keywords != null) {
            // Uses the same shared list serializer as deserialize, so the list is written and read
            // in the same form.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, UpdateAreaRequest.childSerializers[3], value.keywords);
        }
        compositeEncoder.endStructure(descriptor);
    }

    public static final int $stable = 8;

}
