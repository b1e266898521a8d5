package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import q3.b0_2;
import q3.d0_2;

public final class UpdateShareRequestSerializer implements q3.C {

    public static final UpdateShareRequestSerializer INSTANCE;
    private static final o3.g_2 descriptor;
    public static final int $stable = 8;

    private UpdateShareRequestSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{q3.J_2.a};
    }

    @Override
    public final o3.g_2 getDescriptor() {
        return descriptor;
    }

    /**
     * permission starts at 0, but that value never reaches a caller. With seenMask 0 the
     * UpdateShareRequest constructor refuses to build the object.
     */
    @Override
    public final UpdateShareRequest deserialize(p3.b_2 decoder) {
        W2.o_2.f(decoder, "decoder");
        o3.g_2 serialDescriptor = getDescriptor();
        p3.a_2 composite = decoder.b(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        int permission = 0;
        while (decoding) {
            int index = composite.t(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                permission = composite.m(serialDescriptor, 0);
                seenMask = 1;
            } else {
                // Any index other than 0 stops decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        composite.s(serialDescriptor);
        return new UpdateShareRequest(seenMask, permission);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public void serialize(p3.c_2 encoder, Object value) {
        serialize(encoder, (UpdateShareRequest) value);
    }

    /**
     * permission is a primitive int and is always written, so 0 is sent as 0 rather than omitted.
     */
    public final void serialize(p3.c_2 encoder, UpdateShareRequest updateShareRequest) {
        W2.o_2.f(encoder, "encoder");
        W2.o_2.f(updateShareRequest, "value");
        o3.g_2 serialDescriptor = getDescriptor();
        s3.o_2 composite = encoder.b(serialDescriptor);
        composite.s(0, updateShareRequest.permission, serialDescriptor);
        composite.x(serialDescriptor);
    }

    static {
        UpdateShareRequestSerializer updateShareRequestSerializer = new UpdateShareRequestSerializer();
        INSTANCE = updateShareRequestSerializer;
        // The element count of 1 and the single m call fix index 0, which deserialize and
        // serialize use.
        d0_2 classDescriptor = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.UpdateShareRequest", updateShareRequestSerializer, 1);
        classDescriptor.m("permission", false);
        descriptor = classDescriptor;
    }

}
