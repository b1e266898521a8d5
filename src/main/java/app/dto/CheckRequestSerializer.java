package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import q3.b0_2;
import q3.d0_2;

public final class CheckRequestSerializer implements q3.C {

    public static final CheckRequestSerializer INSTANCE;
    private static final o3.g_2 descriptor;
    public static final int $stable = 8;

    private CheckRequestSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{q3.f_2.a};
    }

    @Override
    public final o3.g_2 getDescriptor() {
        return descriptor;
    }

    /**
     * checked starts false, but a body without it is rejected by the CheckRequest constructor. A
     * missing flag never silently reads as false.
     */
    @Override
    public final CheckRequest deserialize(p3.b_2 decoder) {
        W2.o_2.f(decoder, "decoder");
        o3.g_2 serialDescriptor = getDescriptor();
        p3.a_2 composite = decoder.b(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        boolean checked = false;
        while (decoding) {
            int index = composite.t(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                checked = composite.w(serialDescriptor, 0);
                seenMask = 1;
            } else {
                // Any index other than 0 stops decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        composite.s(serialDescriptor);
        return new CheckRequest(seenMask, checked);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public void serialize(p3.c_2 encoder, Object value) {
        serialize(encoder, (CheckRequest) value);
    }

    /**
     * checked is always written, false included.
     */
    public final void serialize(p3.c_2 encoder, CheckRequest checkRequest) {
        W2.o_2.f(encoder, "encoder");
        W2.o_2.f(checkRequest, "value");
        o3.g_2 serialDescriptor = getDescriptor();
        s3.o_2 composite = encoder.b(serialDescriptor);
        composite.p(serialDescriptor, 0, checkRequest.checked);
        composite.x(serialDescriptor);
    }

    static {
        CheckRequestSerializer checkRequestSerializer = new CheckRequestSerializer();
        INSTANCE = checkRequestSerializer;
        // The element count of 1 and the single m call fix index 0, which deserialize and
        // serialize use.
        d0_2 classDescriptor = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.CheckRequest", checkRequestSerializer, 1);
        classDescriptor.m("checked", false);
        descriptor = classDescriptor;
    }

}
