/*
 * Converts CreateItemRequest to and from a five-element structure: name, quantity, unit,
 * shopAreaId and areaExplicit at indices 0 to 4. The static block creates INSTANCE and the shared
 * descriptor, and the order of its addElement calls fixes those indices for childSerializers,
 * deserialize and serialize alike. deserialize gathers elements in decoder order into locals and a
 * bit mask and passes both to the request's deserialization constructor. That constructor enforces
 * the required name and applies the defaults. serialize always writes name and writes each other
 * element only when it differs from its default or the encoder asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateItemRequestSerializer
        implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final CreateItemRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private CreateItemRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries follow element order. The nullable fields go through BuiltinSerializersKt.getNullable,
        // while areaExplicit at index 4 is a plain boolean.
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public CreateItemRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // The locals start at the same defaults the constructor applies: null for the nullable
        // fields and false for areaExplicit.
        boolean reading = true;
        String name = null;
        String quantity = null;
        String unit = null;
        Long shopAreaId = null;
        boolean areaExplicit = false;
        // Bit mask of the elements that were read.
        int seenMask = 0;

        // Runs until decodeElementIndex returns -1. An element that repeats keeps the value from
        // its last read.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = input.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The current local is passed in as the element's previous value.
                    quantity = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, quantity);
                    seenMask |= 2;
                    break;
                case 2:
                    unit = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, unit);
                    seenMask |= 4;
                    break;
                case 3:
                    // shopAreaId is decoded as a nullable Long. An explicit null in the input
                    // stays null, and bit 8 is still set.
                    shopAreaId = input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, shopAreaId);
                    seenMask |= 8;
                    break;
                case 4:
                    // areaExplicit is a non-nullable boolean, so it uses decodeBooleanElement
                    // instead of a nullable read.
                    areaExplicit = input.decodeBooleanElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                default:
                    // Any index above 4 throws UnknownFieldException and stops the read.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Example: input with name, unit and areaExplicit gives mask 1 | 4 | 16 = 21, so quantity
        // and shopAreaId come out null.
        return new CreateItemRequest(seenMask, name, quantity, unit, shopAreaId, areaExplicit);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CreateItemRequest) value);
    }

    public void serialize(Encoder encoder, CreateItemRequest value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // name is the only element written every time.
        output.encodeStringElement(descriptor, 0, value.name);
        // Each nullable optional field is left out while null, unless output.shouldEncodeElementDefault is true.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.quantity != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.quantity);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || value.unit != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.unit);
        }

        // A null shopAreaId is skipped by default. It reads back as null because bit 8 stays
        // unset.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.shopAreaId != null) {
            output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, value.shopAreaId);
        }

        // areaExplicit is written only when true, unless output.shouldEncodeElementDefault is true. An omitted value reads
        // back as false.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.areaExplicit) {
            output.encodeBooleanElement(descriptor, 4, value.areaExplicit);
        }

        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CreateItemRequestSerializer serializer = new CreateItemRequestSerializer();
        INSTANCE = serializer;
        // The third argument, 5, is the element count and must equal the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CreateItemRequest", serializer, 5);
        builder.addElement("name", false);
        // true marks every element after name as optional, so input may omit any of them.
        builder.addElement("quantity", true);
        builder.addElement("unit", true);
        builder.addElement("shopAreaId", true);
        builder.addElement("areaExplicit", true);
        descriptor = builder;
    }
}
