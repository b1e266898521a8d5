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
 * Serializer for CreateTagRequest with one required element, name, at index 0.
 */
public final class CreateTagRequestSerializer implements q3.C {
    public static final int $stable;
    public static final CreateTagRequestSerializer INSTANCE = new CreateTagRequestSerializer();
    private static final g_2 descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{p0.a};
    }

    static {
        // The element count of 1 must match the single registration below.
        d0_2 descriptorBuilder = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.CreateTagRequest", INSTANCE, 1);
        descriptorBuilder.m("name", false);
        descriptor = descriptorBuilder;
        $stable = 8;
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    private CreateTagRequestSerializer() {
    }

    @Override
    public final CreateTagRequest deserialize(b_2 decoder) {
        W2.o_2.f(decoder, "decoder");
        g_2 serialDescriptor = descriptor;
        a_2 input = decoder.b(serialDescriptor);
        int seen0 = 0;
        String name = null;
        int reading = 1;
        while (reading != 0) {
            int index = input.t(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                name = input.x(serialDescriptor, 0);
                // With one element, assigning 1 is the same as setting bit 0. A second element
                // would need |= to keep earlier bits.
                seen0 = 1;
            } else {
                // Any index other than -1 or 0 aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        input.s(serialDescriptor);
        // name comes before seen0 here, unlike the share request constructor.
        return new CreateTagRequest(name, seen0);
    }

    @Override
    public void serialize(c_2 encoder, Object value) {
        serialize(encoder, (CreateTagRequest) value);
    }

    public final void serialize(c_2 encoder, CreateTagRequest value) {
        W2.o_2.f(encoder, "encoder");
        W2.o_2.f(value, "value");
        g_2 serialDescriptor = descriptor;
        o_2 output = encoder.b(serialDescriptor);
        // name is always written because the element is not optional.
        output.w(serialDescriptor, 0, value.name);
        output.x(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }
}
