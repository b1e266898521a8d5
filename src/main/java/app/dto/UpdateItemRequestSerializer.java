/*
 * Converts UpdateItemRequest to and from a structure of six optional nullable elements at indices
 * 0 to 5: three strings, a long, an int and a boolean. Decoding collects values plus a bit mask of
 * which elements appeared and passes both to the mask constructor. Encoding writes an element only
 * when it is non-null or the encoder wants defaults. Indices in the descriptor, childSerializers,
 * deserialize and serialize must agree, and the serializer for each index must match the field
 * type. Absent elements and explicit nulls both decode to null, so they cannot be told apart once
 * read.
 */
package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.jetbrains.annotations.NotNull;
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

/** Generated serializer for [UpdateItemRequest]. */
public final class UpdateItemRequestSerializer implements GeneratedSerializer<UpdateItemRequest> {

    public static final @NotNull UpdateItemRequestSerializer INSTANCE = new UpdateItemRequestSerializer();
    private UpdateItemRequestSerializer() {}

    private static final @NotNull SerialDescriptor descriptor;
    static {
        // The element count of 6 must equal the number of addElement calls below; each is
        // optional, so missing elements are allowed.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.UpdateItemRequest", INSTANCE, 6);
        builder.addElement("name", true);
        builder.addElement("quantity", true);
        builder.addElement("unit", true);
        builder.addElement("shopAreaId", true);
        builder.addElement("sortOrder", true);
        builder.addElement("areaExplicit", true);
        descriptor = builder;
    }

    @Override
    public final @NotNull KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow the descriptor indices, each wrapped to accept null: string three times,
        // then long, int and boolean.
        return new KSerializer<?>[] {
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public final @NotNull SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final @NotNull KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final @NotNull UpdateItemRequest deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = UpdateItemRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String name;
        String quantity;
        String unit;
        Long shopAreaId;
        Integer sortOrder;
        boolean isReading;
        Boolean areaExplicit;

        name = null;
        quantity = null;
        unit = null;
        shopAreaId = null;
        sortOrder = null;
        areaExplicit = null;
        isReading = true;
        int seen = 0;
        // Takes elements in input order until decodeElementIndex returns -1; each case ORs in its
        // own bit, from 1 for name up to 32 for areaExplicit.
        while (isReading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    break;
                case 1:
                    quantity = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, quantity);
                    seen |= 2;
                    break;
                case 2:
                    unit = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, unit);
                    seen |= 4;
                    break;
                case 3:
                    // Uses the long serializer so ids outside the int range decode intact.
                    shopAreaId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, shopAreaId);
                    seen |= 8;
                    break;
                case 4:
                    sortOrder = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, sortOrder);
                    seen |= 16;
                    break;
                case 5:
                    // Bit 32 is the highest; input with all six elements leaves seen at 63.
                    areaExplicit = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, areaExplicit);
                    seen |= 32;
                    break;
                case -1:
                    isReading = false;
                    break;
                default:
                    // An index outside 0 to 5 matches no field and ends decoding with an
                    // exception.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        // The mask constructor discards values whose bit is unset, so an element missing from the
        // input always comes out null.
        return new UpdateItemRequest(seen, name, quantity, unit, shopAreaId, sortOrder, areaExplicit);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull UpdateItemRequest value) {
        SerialDescriptor descriptor = UpdateItemRequestSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Each element is written only when non-null or when the encoder asks for defaults; an
        // update holding just sortOrder 3 writes only element 4.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.quantity != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.quantity);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.unit != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.unit);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.shopAreaId != null) {
            // The id is written as a long, matching the decode above.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, value.shopAreaId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.sortOrder != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.sortOrder);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.areaExplicit != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, value.areaExplicit);
        }
        // Ends the structure begun above; begin and end must wrap all element writes.
        compositeEncoder.endStructure(descriptor);
    }

    public static final int $stable = 8;

}
