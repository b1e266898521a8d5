package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import q3.b0_2;
import q3.d0_2;
import q3.p0;

public final class UpdateListRequestSerializer implements q3.C {

    public static final UpdateListRequestSerializer INSTANCE;
    private static final o3.g_2 descriptor;
    public static final int $stable = 8;

    private UpdateListRequestSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{p0.a};
    }

    @Override
    public final o3.g_2 getDescriptor() {
        return descriptor;
    }

    /**
     * title is the only element, so seenMask is assigned 1 rather than or-ed. A body without title
     * reaches UpdateListRequest with seenMask 0, and that constructor refuses to build the object.
     */
    @Override
    public final UpdateListRequest deserialize(p3.b_2 decoder) {
        W2.o_2.f(decoder, "decoder");
        o3.g_2 serialDescriptor = getDescriptor();
        p3.a_2 composite = decoder.b(serialDescriptor);
        boolean decoding = true;
        String title = null;
        int seenMask = 0;
        while (decoding) {
            int index = composite.t(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                title = composite.x(serialDescriptor, 0);
                seenMask = 1;
            } else {
                // Any index other than 0 stops decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        composite.s(serialDescriptor);
        return new UpdateListRequest(title, seenMask);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public void serialize(p3.c_2 encoder, Object value) {
        serialize(encoder, (UpdateListRequest) value);
    }

    /**
     * title is always written, unlike the optional fields of UpdateLinkRequest.
     */
    public final void serialize(p3.c_2 encoder, UpdateListRequest updateListRequest) {
        W2.o_2.f(encoder, "encoder");
        W2.o_2.f(updateListRequest, "value");
        o3.g_2 serialDescriptor = getDescriptor();
        s3.o_2 composite = encoder.b(serialDescriptor);
        composite.w(serialDescriptor, 0, updateListRequest.title);
        composite.x(serialDescriptor);
    }

    static {
        UpdateListRequestSerializer updateListRequestSerializer = new UpdateListRequestSerializer();
        INSTANCE = updateListRequestSerializer;
        // The element count of 1 and the single m call fix index 0, which deserialize and
        // serialize use.
        d0_2 classDescriptor = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.UpdateListRequest", updateListRequestSerializer, 1);
        classDescriptor.m("title", false);
        descriptor = classDescriptor;
    }

}
