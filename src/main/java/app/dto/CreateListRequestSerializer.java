package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import q3.b0_2;
import q3.d0_2;
import q3.p0;

/**
 * Serializer for CreateListRequest with one required element, title at index 0.
 */
public final class CreateListRequestSerializer
        implements q3.C {
    public static final int $stable = 8;

    public static final CreateListRequestSerializer INSTANCE;

    private static final o3.g_2 descriptor;

    private CreateListRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{p0.a};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public CreateListRequest deserialize(p3.b_2 decoder) {
        o3.g_2 descriptor = getDescriptor();
        p3.a_2 decoder2 = decoder.b(descriptor);
        boolean reading = true;
        String title = null;
        // Bit mask of the elements that were read.
        int i = 0;

        while (reading) {
            int index = decoder2.t(descriptor);
            // An index of -1 ends the loop. Any index other than 0 fails with
            // UnknownFieldException.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                title = decoder2.x(descriptor, 0);
                // With one element, setting the mask to 1 is enough. A repeated title overwrites
                // the earlier one.
                i = 1;
            }
        }

        decoder2.s(descriptor);
        // This constructor takes title first and the mask second, the reverse of the multi-field
        // requests.
        return new CreateListRequest(title, i);
    }

    @Override
    public void serialize(p3.c_2 encoder, Object obj) {
        serialize(encoder, (CreateListRequest) obj);
    }

    public void serialize(p3.c_2 encoder, CreateListRequest obj) {
        o3.g_2 descriptor = getDescriptor();
        s3.o_2 output = encoder.b(descriptor);
        output.w(descriptor, 0, obj.title);
        output.x(descriptor);
    }

    @Override
    public o3.g_2 getDescriptor() {
        return descriptor;
    }

    static {
        CreateListRequestSerializer serializer = new CreateListRequestSerializer();
        INSTANCE = serializer;
        d0_2 builder = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.CreateListRequest", serializer, 1);
        builder.m("title", false);
        descriptor = builder;
    }
}
