package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import o3.g_2;
import p3.a_2;
import p3.b_2;
import p3.c_2;
import q3.b0_2;
import q3.d0_2;
import q3.p0;
import s3.o_2;

/**
 * Serializer for CreateShareRequest with three required elements at fixed indices: 0 sharedWith, 1
 * shareType, 2 permission.
 */
public final class CreateShareRequestSerializer implements q3.C {
    public static final int $stable;
    public static final CreateShareRequestSerializer INSTANCE = new CreateShareRequestSerializer();
    private static final g_2 descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order of this array must match those indices: one string, then two ints.
        p0 stringSerializer = p0.a;
        KSerializer intSerializer = q3.J_2.a;
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer};
    }

    static {
        // The element count of 3 must match the three registrations below, each registered with
        // false.
        d0_2 descriptorBuilder = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.CreateShareRequest", INSTANCE, 3);
        descriptorBuilder.m("sharedWith", false);
        descriptorBuilder.m("shareType", false);
        descriptorBuilder.m("permission", false);
        descriptor = descriptorBuilder;
        $stable = 8;
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    private CreateShareRequestSerializer() {
    }

    @Override
    public final CreateShareRequest deserialize(b_2 decoder) {
        W2.o_2.f(decoder, "decoder");
        g_2 serialDescriptor = descriptor;
        a_2 input = decoder.b(serialDescriptor);
        int permission = 0;
        int shareType = 0;
        int reading = 1;
        // Bit i of seen0 records that element i arrived; the constructor needs all of 1, 2 and 4.
        int seen0 = 0;
        String sharedWith = null;
        while (reading != 0) {
            int index = input.t(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                sharedWith = input.x(serialDescriptor, 0);
                seen0 |= 1;
            } else if (index == 1) {
                shareType = input.m(serialDescriptor, 1);
                seen0 |= 2;
            } else if (index == 2) {
                permission = input.m(serialDescriptor, 2);
                seen0 |= 4;
            } else {
                // Any index other than -1 or 0 through 2 aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.s(serialDescriptor);
        // Argument order differs from field order, and shareType and permission are both ints, so
        // swapping them would still compile.
        return new CreateShareRequest(seen0, shareType, permission, sharedWith);
    }

    @Override
    public void serialize(c_2 encoder, Object value) {
        serialize(encoder, (CreateShareRequest) value);
    }

    public final void serialize(c_2 encoder, CreateShareRequest value) {
        W2.o_2.f(encoder, "encoder");
        W2.o_2.f(value, "value");
        g_2 serialDescriptor = descriptor;
        o_2 output = encoder.b(serialDescriptor);
        // All three elements are always written, in index order, since none is optional.
        output.w(serialDescriptor, 0, value.sharedWith);
        output.s(1, value.shareType, serialDescriptor);
        output.s(2, value.permission, serialDescriptor);
        output.x(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }
}
