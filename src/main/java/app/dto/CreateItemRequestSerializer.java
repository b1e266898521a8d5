package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import q3.b0_2;
import q3.d0_2;
import q3.p0;

/**
 * Serializer for CreateItemRequest. name at index 0 is required; quantity, unit, shopAreaId and
 * areaExplicit at 1 to 4 are optional.
 */
public final class CreateItemRequestSerializer
        implements q3.C {
    public static final int $stable = 8;

    public static final CreateItemRequestSerializer INSTANCE;

    private static final o3.g_2 descriptor;

    private CreateItemRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries follow element order. The nullable fields go through BuiltinSerializersKt.c,
        // while areaExplicit at index 4 is a plain boolean.
        return new KSerializer[]{p0.a, BuiltinSerializersKt.c(p0.a), BuiltinSerializersKt.c(p0.a), BuiltinSerializersKt.c(q3.O_2.a), q3.f_2.a};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public CreateItemRequest deserialize(p3.b_2 decoder) {
        o3.g_2 descriptor = getDescriptor();
        p3.a_2 decoder2 = decoder.b(descriptor);
        boolean reading = true;
        String name = null;
        String quantity = null;
        String unit = null;
        Long shopAreaId = null;
        boolean areaExplicit = false;
        // Bit mask of the elements that were read.
        int i = 0;

        while (reading) {
            int index = decoder2.t(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = decoder2.x(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    quantity = (String) decoder2.l(descriptor, 1, p0.a, quantity);
                    i |= 2;
                    break;
                case 2:
                    unit = (String) decoder2.l(descriptor, 2, p0.a, unit);
                    i |= 4;
                    break;
                case 3:
                    shopAreaId = (Long) decoder2.l(descriptor, 3, q3.O_2.a, shopAreaId);
                    i |= 8;
                    break;
                case 4:
                    areaExplicit = decoder2.w(descriptor, 4);
                    // The bits are 1, 2, 4, 8 and 16 by index. A body with only name and
                    // shopAreaId gives 1 | 8 = 9.
                    i |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        decoder2.s(descriptor);
        return new CreateItemRequest(i, name, quantity, unit, shopAreaId, areaExplicit);
    }

    @Override
    public void serialize(p3.c_2 encoder, Object obj) {
        serialize(encoder, (CreateItemRequest) obj);
    }

    public void serialize(p3.c_2 encoder, CreateItemRequest obj) {
        o3.g_2 descriptor = getDescriptor();
        s3.o_2 output = encoder.b(descriptor);
        output.w(descriptor, 0, obj.name);
        // Each nullable optional field is left out while null, unless output.y is true.
        if (output.y(descriptor) || obj.quantity != null) {
            output.u(descriptor, 1, p0.a, obj.quantity);
        }

        if (output.y(descriptor) || obj.unit != null) {
            output.u(descriptor, 2, p0.a, obj.unit);
        }

        if (output.y(descriptor) || obj.shopAreaId != null) {
            output.u(descriptor, 3, q3.O_2.a, obj.shopAreaId);
        }

        // areaExplicit is written only when true, unless output.y is true. An omitted value reads
        // back as false.
        if (output.y(descriptor) || obj.areaExplicit) {
            output.p(descriptor, 4, obj.areaExplicit);
        }

        output.x(descriptor);
    }

    @Override
    public o3.g_2 getDescriptor() {
        return descriptor;
    }

    static {
        CreateItemRequestSerializer serializer = new CreateItemRequestSerializer();
        INSTANCE = serializer;
        // The count 5 must equal the number of names added below, in the index order used above.
        d0_2 builder = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.CreateItemRequest", serializer, 5);
        builder.m("name", false);
        builder.m("quantity", true);
        builder.m("unit", true);
        builder.m("shopAreaId", true);
        builder.m("areaExplicit", true);
        descriptor = builder;
    }
}
