/*
 * Converts ShopAreaDto to and from a six-element structure whose descriptor, built in the static
 * block, marks only id as required. deserialize takes elements in whatever order the decoder
 * reports them, stores each in a local and sets its bit in seenMask. It then passes every local to
 * the ShopAreaDto constructor, which swaps in defaults for unset bits and rejects a missing id.
 * serialize always writes id, and writes each other field only when it differs from that
 * constructor default or the format asks for defaults. Omitted fields therefore decode back to the
 * same values.
 */
package app.dto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ShopAreaDtoSerializer implements GeneratedSerializer<ShopAreaDto> {

    /**
     * The constructor is private, so this is the only instance. ShopAreaDto also uses it to fetch
     * the descriptor for its missing-field error.
     */
    public static final ShopAreaDtoSerializer INSTANCE = new ShopAreaDtoSerializer();
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private ShopAreaDtoSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] serializers = ShopAreaDto.serializers;
        // Entries must follow the descriptor's element order. color is wrapped as nullable, and
        // keywords comes from ShopAreaDto.serializers[5].
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[5]};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ShopAreaDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = ShopAreaDto.serializers;
        // These starting values matter only for elements that arrive; for unset bits the
        // constructor ignores them and uses its own defaults.
        long id = 0;
        String name = null;
        String color = null;
        List keywords = null;
        boolean reading = true;
        int sortOrder = 0;
        int seenMask = 0;
        long listId = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // -1 ends the loop, and indices 0 to 5 follow the addElement order. Anything else is
            // rejected. A repeated key overwrites its local, so the last value read is kept.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(desc, 0);
                    // Bits are OR-ed together because several elements can arrive. Example: input
                    // with id, name and keywords gives 1 | 4 | 32 = 37, and the other three fields
                    // take defaults.
                    seenMask |= 1;
                    break;
                case 1:
                    listId = composite.decodeLongElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    name = composite.decodeStringElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    sortOrder = composite.decodeIntElement(desc, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    color = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, color);
                    seenMask |= 16;
                    break;
                case 5:
                    keywords = composite.decodeSerializableElement(desc, 5, serializers[5], keywords);
                    seenMask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes what beginStructure opened; it runs only after the loop has seen the
        // end marker.
        composite.endStructure(desc);
        return new ShopAreaDto(seenMask, id, listId, name, sortOrder, color, keywords);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, ShopAreaDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // id is required, so it is written with no default check.
        composite.encodeLongElement(desc, 0, value.id);
        // Optional fields are written only when they differ from their defaults, unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.listId != 0L) {
            composite.encodeLongElement(desc, 1, value.listId);
        }
        // Example: an empty name is omitted and decodes back to "". A name such as "Dairy" is
        // written.
        if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.name, "")) {
            composite.encodeStringElement(desc, 2, value.name);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.sortOrder != 0) {
            composite.encodeIntElement(desc, 3, value.sortOrder);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.color != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.color);
        }
        // areEqual compares list contents, so any empty list counts as the default and is omitted.
        // Decoding then yields EmptyList.INSTANCE.
        if (composite.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(value.keywords, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(desc, 5, ShopAreaDto.serializers[5], value.keywords);
        }
        composite.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.ShopAreaDto", INSTANCE, 6);
        // false makes id required. true makes the remaining five optional, which is what lets
        // deserialize leave their bits unset and serialize skip them.
        classDescriptorBuilder.addElement("id", false);
        classDescriptorBuilder.addElement("listId", true);
        classDescriptorBuilder.addElement("name", true);
        classDescriptorBuilder.addElement("sortOrder", true);
        classDescriptorBuilder.addElement("color", true);
        classDescriptorBuilder.addElement("keywords", true);
        descriptor = classDescriptorBuilder;
    }
}
