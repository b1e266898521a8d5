/*
 * Reads and writes ItemUpdatePayload as a six-element kotlinx.serialization structure in which
 * every element is optional. The static block creates the single INSTANCE and the descriptor. The
 * element order (name, quantity, unit, shopAreaId, sortOrder, areaExplicit) fixes the indices
 * shared by childSerializers, the deserialize switch and serialize, so these must stay aligned.
 * deserialize collects elements in any order, marks each one seen in a six-bit mask and builds the
 * payload through the mask constructor, which turns unseen fields into null. serialize checks each
 * field in turn against the format's default policy, so an update carrying only a few non-null
 * fields encodes only those.
 */
package app.sync2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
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

public final class ItemUpdatePayloadSerializer implements GeneratedSerializer {
    public static final int $stable;
    public static final ItemUpdatePayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ItemUpdatePayloadSerializer itemUpdatePayloadSerializer = new ItemUpdatePayloadSerializer();
        INSTANCE = itemUpdatePayloadSerializer;
        $stable = 8;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.sync.ItemUpdatePayload", itemUpdatePayloadSerializer, 6);
        // Every element is optional, so decoding never fails for a missing field.
        classDescriptorBuilder.addElement("name", true);
        classDescriptorBuilder.addElement("quantity", true);
        classDescriptorBuilder.addElement("unit", true);
        classDescriptorBuilder.addElement("shopAreaId", true);
        classDescriptorBuilder.addElement("sortOrder", true);
        classDescriptorBuilder.addElement("areaExplicit", true);
        descriptor = classDescriptorBuilder;
    }

    @Override // kotlinx.serialization.KSerializer
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ItemUpdatePayload) value);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // All six child serializers are nullable wrappers to match the nullable fields, listed in
        // descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer
    public final ItemUpdatePayload deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        boolean reading = true;
        String name = null;
        String quantity = null;
        String unit = null;
        Long shopAreaId = null;
        Integer sortOrder = null;
        Boolean areaExplicit = null;

        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    // -1 is the decoder's end-of-structure signal.
                    reading = false;
                    break;
                case 0:
                    // The decoded value may be null; the bit still records that the key appeared,
                    // though the mask constructor yields null either way.
                    name = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
                    seenMask |= 1;
                    break;
                case 1:
                    quantity = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, quantity);
                    seenMask |= 2;
                    break;
                case 2:
                    unit = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, unit);
                    seenMask |= 4;
                    break;
                case 3:
                    shopAreaId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, shopAreaId);
                    seenMask |= 8;
                    break;
                case 4:
                    // sortOrder is decoded with IntSerializer; changing its type means changing
                    // this case, childSerializers and serialize together.
                    sortOrder = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, sortOrder);
                    seenMask |= 16;
                    break;
                case 5:
                    areaExplicit = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, areaExplicit);
                    seenMask |= 32;
                    break;
                default:
                    // Any index beyond 5 names no element of this descriptor.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Unset bits become null in the constructor, so empty input yields a payload with all
        // fields null.
        return new ItemUpdatePayload(seenMask, name, quantity, unit, shopAreaId, sortOrder, areaExplicit);
    }

    public final void serialize(Encoder encoder, ItemUpdatePayload itemUpdatePayload) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(itemUpdatePayload, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Each field is written only when the format asks for defaults or the value is not null
        boolean encodeName = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        String name = itemUpdatePayload.name;
        // For example, ItemUpdatePayload(name, null, null, null) writes only the name element
        // under a format that skips defaults.
        if (encodeName || name != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, name);
        }
        boolean encodeQuantity = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        String quantity = itemUpdatePayload.quantity;
        if (encodeQuantity || quantity != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, quantity);
        }
        boolean encodeUnit = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        String unit = itemUpdatePayload.unit;
        if (encodeUnit || unit != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, unit);
        }
        boolean encodeShopAreaId = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        Long shopAreaId = itemUpdatePayload.shopAreaId;
        if (encodeShopAreaId || shopAreaId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, shopAreaId);
        }
        boolean encodeSortOrder = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
        Integer sortOrder = itemUpdatePayload.sortOrder;
        if (encodeSortOrder || sortOrder != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, sortOrder);
        }
        boolean encodeAreaExplicit = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
        Boolean areaExplicit = itemUpdatePayload.areaExplicit;
        if (encodeAreaExplicit || areaExplicit != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, areaExplicit);
        }
        // Closes the structure once all six fields have been considered.
        compositeEncoder.endStructure(serialDescriptor);
    }

    private ItemUpdatePayloadSerializer() {
    }
}
