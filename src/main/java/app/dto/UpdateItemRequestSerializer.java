package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import o3.SerialDescriptor;
import org.jetbrains.annotations.NotNull;
import p3.CompositeDecoder;
import p3.Decoder;
import p3.Encoder;
import q3.BooleanSerializer;
import q3.GeneratedSerializer;
import q3.IntSerializer;
import q3.LongSerializer;
import q3.PluginGeneratedSerialDescriptor;
import q3.StringSerializer;
import q3.b0_2;

/** Generated serializer for [UpdateItemRequest]. */
public final class UpdateItemRequestSerializer implements GeneratedSerializer<UpdateItemRequest> {

    public static final @NotNull UpdateItemRequestSerializer INSTANCE = new UpdateItemRequestSerializer();
    private UpdateItemRequestSerializer() {}

    private static final @NotNull SerialDescriptor descriptor;
    static {
        // Six fields at indices 0..5: name, quantity, unit, shopAreaId, sortOrder and
        // areaExplicit. Registration order fixes the index, the seen bit 1 << index and the
        // childSerializers slot. Reordering here without the switch and the constructor shifts
        // values into the wrong fields.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.UpdateItemRequest", INSTANCE, 6);
        builder.m("name", true);
        builder.m("quantity", true);
        builder.m("unit", true);
        builder.m("shopAreaId", true);
        builder.m("sortOrder", true);
        builder.m("areaExplicit", true);
        descriptor = builder;
    }

    @Override
    public final @NotNull KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element types by index are three strings, then Long, Integer and Boolean. They must
        // match the serializers passed in deserialize and serialize for the same index.
        return new KSerializer<?>[] {
                BuiltinSerializersKt.c(stringSerializer),
                BuiltinSerializersKt.c(stringSerializer),
                BuiltinSerializersKt.c(stringSerializer),
                BuiltinSerializersKt.c(LongSerializer.INSTANCE),
                BuiltinSerializersKt.c(IntSerializer.INSTANCE),
                BuiltinSerializersKt.c(BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public final @NotNull SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final @NotNull KSerializer<?>[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public final @NotNull UpdateItemRequest deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = UpdateItemRequestSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.b(descriptor);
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
        // The seen bits 1, 2, 4, 8, 16 and 32 follow the indices. A body with only shopAreaId and
        // areaExplicit gives 8 | 32 = 40.
        int seen = 0;
        while (isReading) {
            int index = compositeDecoder.t(descriptor);
            switch (index) {
                case 0:
                    name = (String) compositeDecoder.l(descriptor, 0, StringSerializer.INSTANCE, name);
                    seen |= 1;
                    break;
                case 1:
                    quantity = (String) compositeDecoder.l(descriptor, 1, StringSerializer.INSTANCE, quantity);
                    seen |= 2;
                    break;
                case 2:
                    unit = (String) compositeDecoder.l(descriptor, 2, StringSerializer.INSTANCE, unit);
                    seen |= 4;
                    break;
                case 3:
                    shopAreaId = (Long) compositeDecoder.l(descriptor, 3, LongSerializer.INSTANCE, shopAreaId);
                    seen |= 8;
                    break;
                case 4:
                    sortOrder = (Integer) compositeDecoder.l(descriptor, 4, IntSerializer.INSTANCE, sortOrder);
                    seen |= 16;
                    break;
                case 5:
                    areaExplicit = (Boolean) compositeDecoder.l(descriptor, 5, BooleanSerializer.INSTANCE, areaExplicit);
                    seen |= 32;
                    break;
                case -1:
                    isReading = false;
                    break;
                default:
                    // Indices beyond 5 throw; only -1 ends the loop.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.s(descriptor);
        return new UpdateItemRequest(seen, name, quantity, unit, shopAreaId, sortOrder, areaExplicit);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull UpdateItemRequest value) {
        SerialDescriptor descriptor = UpdateItemRequestSerializer.descriptor;
        s3.o_2 compositeEncoder = encoder.b(descriptor);
        // Each field is sent when non-null or when the left-hand check passes. With that check
        // false, a request setting only sortOrder writes index 4 alone.
        if (compositeEncoder.y(descriptor) || value.name != null) {
            compositeEncoder.u(descriptor, 0, StringSerializer.INSTANCE, value.name);
        }
        if (compositeEncoder.y(descriptor) || value.quantity != null) {
            compositeEncoder.u(descriptor, 1, StringSerializer.INSTANCE, value.quantity);
        }
        if (compositeEncoder.y(descriptor) || value.unit != null) {
            compositeEncoder.u(descriptor, 2, StringSerializer.INSTANCE, value.unit);
        }
        if (compositeEncoder.y(descriptor) || value.shopAreaId != null) {
            compositeEncoder.u(descriptor, 3, LongSerializer.INSTANCE, value.shopAreaId);
        }
        if (compositeEncoder.y(descriptor) || value.sortOrder != null) {
            compositeEncoder.u(descriptor, 4, IntSerializer.INSTANCE, value.sortOrder);
        }
        if (compositeEncoder.y(descriptor) || value.areaExplicit != null) {
            // areaExplicit is a nullable Boolean, so null is distinct from false and is skipped
            // like the other null fields.
            compositeEncoder.u(descriptor, 5, BooleanSerializer.INSTANCE, value.areaExplicit);
        }
        compositeEncoder.x(descriptor);
    }

    public static final int $stable = 8;

}
