/*
 * Converts ItemDto to and from any kotlinx.serialization format, element by element. The
 * descriptor, built once in the static block, fixes each element's name, index and optionality,
 * and childSerializers, deserialize and serialize all address elements by those indices. Decoding
 * gathers values into locals and records which indices arrived in a bit mask that it hands to the
 * ItemDto constructor. Encoding always writes id and listId, and skips any other element that
 * holds its default unless the encoder asks for defaults.
 */
package app.dto;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Twelve elements; id and listId are required, the others are written only when they differ from
 * the defaults ItemDto assigns.
 */
public final class ItemDtoSerializer implements GeneratedSerializer<ItemDto> {

    /**
     * This is the single instance. The static block passes it to the descriptor, so it has to be
     * initialized first, which its earlier position ensures.
     */
    public static final ItemDtoSerializer INSTANCE = new ItemDtoSerializer();
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private ItemDtoSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One nullable String serializer serves indices 3, 4, 7, 10 and 11. The array's order must
        // match the descriptor's indices.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Index 9, tags, uses the serializer that ItemDto keeps in its serializers array rather
        // than a built-in one.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, nullableString, nullableString, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE, nullableString, IntSerializer.INSTANCE, ItemDto.serializers[9], nullableString, nullableString};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ItemDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Locals start at zero, false or null. An element missing from the input leaves its local
        // here, and its bit in seenMask stays clear.
        long id = 0;
        long listId = 0;
        String name = null;
        String quantity = null;
        String unit = null;
        Long shopAreaId = null;
        boolean checked = false;
        String checkedBy = null;
        int sortOrder = 0;
        List tags = null;
        String createdAt = null;
        String updatedAt = null;
        int seenMask = 0;
        while (true) {
            // decodeElementIndex gives the next element's index in whatever order the input holds
            // it, and returns -1 once the structure is done.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    composite.endStructure(desc);
                    // The structure is closed before the object is built. seenMask goes in first,
                    // so the constructor can tell values that were read from placeholders.
                    return new ItemDto(seenMask, id, listId, name, quantity, unit, shopAreaId, checked, checkedBy, sortOrder, tags, createdAt, updatedAt);
                case 0:
                    id = composite.decodeLongElement(desc, 0);
                    break;
                case 1:
                    listId = composite.decodeLongElement(desc, 1);
                    break;
                case 2:
                    name = composite.decodeStringElement(desc, 2);
                    break;
                case 3:
                    quantity = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, quantity);
                    break;
                case 4:
                    unit = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, unit);
                    break;
                case 5:
                    shopAreaId = composite.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, shopAreaId);
                    break;
                case 6:
                    checked = composite.decodeBooleanElement(desc, 6);
                    break;
                case 7:
                    checkedBy = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, checkedBy);
                    break;
                case 8:
                    sortOrder = composite.decodeIntElement(desc, 8);
                    break;
                case 9:
                    tags = composite.decodeSerializableElement(desc, 9, ItemDto.serializers[9], tags);
                    break;
                case 10:
                    createdAt = composite.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, createdAt);
                    break;
                case 11:
                    updatedAt = composite.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, updatedAt);
                    break;
                default:
                    // An index outside 0 to 11 throws UnknownFieldException, which ends decoding.
                    throw new UnknownFieldException(index);
            }
            // Each decoded element sets its bit: input with id, listId and name sets bits 0, 1 and
            // 2, giving 7.
            seenMask |= 1 << index;
        }
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, ItemDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // id and listId are written unconditionally, matching their required flag in the
        // descriptor.
        composite.encodeLongElement(desc, 0, value.id);
        composite.encodeLongElement(desc, 1, value.listId);
        // shouldEncodeElementDefault is true when the format is set to encode defaults. Otherwise
        // name is written only when it is not empty.
        if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.name, "")) {
            composite.encodeStringElement(desc, 2, value.name);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.quantity != null) {
            composite.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.quantity);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || value.unit != null) {
            composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.unit);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.shopAreaId != null) {
            composite.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, value.shopAreaId);
        }
        // An unchecked item omits checked unless defaults are encoded. Likewise, an item with null
        // quantity, unit and shopAreaId and sortOrder 0 writes none of those keys.
        if (composite.shouldEncodeElementDefault(desc, 6) || value.checked) {
            composite.encodeBooleanElement(desc, 6, value.checked);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || value.checkedBy != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.checkedBy);
        }
        if (composite.shouldEncodeElementDefault(desc, 8) || value.sortOrder != 0) {
            composite.encodeIntElement(desc, 8, value.sortOrder);
        }
        // List equality makes any empty tags list count as the default, not just the EmptyList
        // instance, so an empty ArrayList is skipped too.
        if (composite.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(value.tags, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(desc, 9, ItemDto.serializers[9], value.tags);
        }
        if (composite.shouldEncodeElementDefault(desc, 10) || value.createdAt != null) {
            composite.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.createdAt);
        }
        if (composite.shouldEncodeElementDefault(desc, 11) || value.updatedAt != null) {
            composite.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.updatedAt);
        }
        composite.endStructure(desc);
    }

    static {
        // The serial name and the element order here fix the indices used throughout. Adding an
        // element means updating childSerializers, deserialize and serialize at the same index.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.ItemDto", INSTANCE, 12);
        // false marks id and listId as required, and true marks every later element as optional.
        classDescriptorBuilder.addElement("id", false);
        classDescriptorBuilder.addElement("listId", false);
        classDescriptorBuilder.addElement("name", true);
        classDescriptorBuilder.addElement("quantity", true);
        classDescriptorBuilder.addElement("unit", true);
        classDescriptorBuilder.addElement("shopAreaId", true);
        classDescriptorBuilder.addElement("checked", true);
        classDescriptorBuilder.addElement("checkedBy", true);
        classDescriptorBuilder.addElement("sortOrder", true);
        classDescriptorBuilder.addElement("tags", true);
        classDescriptorBuilder.addElement("createdAt", true);
        classDescriptorBuilder.addElement("updatedAt", true);
        descriptor = classDescriptorBuilder;
    }
}
