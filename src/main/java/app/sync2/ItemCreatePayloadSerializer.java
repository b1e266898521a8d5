/*
 * Reads and writes ItemCreatePayload as a five-element kotlinx.serialization structure. The static
 * block creates the single INSTANCE and a descriptor whose element order (name, quantity, unit,
 * shopAreaId, areaExplicit) fixes the indices used by childSerializers, deserialize and serialize,
 * so all three must change together. deserialize takes elements in whatever order the decoder
 * yields them and sets one mask bit per element seen. The mask goes to ItemCreatePayload's mask
 * constructor, which enforces that name is present and defaults the rest. serialize always writes
 * name and leaves out optional fields that hold their default, unless the format asks for
 * defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ItemCreatePayloadSerializer implements GeneratedSerializer {
    public static final int $stable;
    public static final ItemCreatePayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ItemCreatePayloadSerializer itemCreatePayloadSerializer = new ItemCreatePayloadSerializer();
        INSTANCE = itemCreatePayloadSerializer;
        $stable = 8;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.sync.ItemCreatePayload", itemCreatePayloadSerializer, 5);
        // name is the only element added as non-optional, so it is the only one decoding demands.
        classDescriptorBuilder.addElement("name", false);
        classDescriptorBuilder.addElement("quantity", true);
        classDescriptorBuilder.addElement("unit", true);
        classDescriptorBuilder.addElement("shopAreaId", true);
        classDescriptorBuilder.addElement("areaExplicit", true);
        descriptor = classDescriptorBuilder;
    }

    @Override // kotlinx.serialization.KSerializer
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ItemCreatePayload) value);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Nullable wrappers match the nullable fields; name and areaExplicit use plain serializers
        // because they cannot be null.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BooleanSerializer.INSTANCE};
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
    public final ItemCreatePayload deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        boolean areaExplicit = false;
        boolean reading = true;
        String name = null;
        String quantity = null;
        String unit = null;
        Long shopAreaId = null;

        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 signals the end of the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // The current value is passed in as the old value, so a repeated key replaces it;
                // the mask bit is set even when the decoded value is null.
                quantity = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, quantity);
                seenMask |= 2;
            } else if (index == 2) {
                unit = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, unit);
                seenMask |= 4;
            } else if (index == 3) {
                shopAreaId = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, shopAreaId);
                seenMask |= 8;
            } else {
                if (index != 4) {
                    // Indices past 4 name no element of this descriptor.
                    throw new UnknownFieldException(index);
                }
                areaExplicit = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                seenMask |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask constructor, not this loop, throws when name never arrived.
        return new ItemCreatePayload(seenMask, name, quantity, unit, shopAreaId, areaExplicit);
    }

    public final void serialize(Encoder encoder, ItemCreatePayload itemCreatePayload) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(itemCreatePayload, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written unconditionally because name has no default.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, itemCreatePayload.name);
        // Optional fields are written only when the format asks for defaults or the value differs from the default
        boolean encodeQuantity = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        String quantity = itemCreatePayload.quantity;
        if (encodeQuantity || quantity != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, quantity);
        }
        boolean encodeUnit = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        String unit = itemCreatePayload.unit;
        if (encodeUnit || unit != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, unit);
        }
        boolean encodeShopAreaId = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        Long shopAreaId = itemCreatePayload.shopAreaId;
        if (encodeShopAreaId || shopAreaId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, LongSerializer.INSTANCE, shopAreaId);
        }
        boolean encodeAreaExplicit = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
        boolean areaExplicit = itemCreatePayload.areaExplicit;
        // false is the default, so only true is written unless the format asks for defaults. For
        // example, a payload holding only a name encodes as just the name element.
        if (encodeAreaExplicit || areaExplicit) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, areaExplicit);
        }
        // Must come after every element write to close the structure opened above.
        compositeEncoder.endStructure(serialDescriptor);
    }

    private ItemCreatePayloadSerializer() {
    }
}
