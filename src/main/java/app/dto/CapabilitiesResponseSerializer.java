package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import q3.b0_2;
import q3.d0_2;

public final class CapabilitiesResponseSerializer implements q3.C {

    public static final CapabilitiesResponseSerializer INSTANCE;
    private static final o3.g_2 descriptor;
    public static final int $stable = 8;

    private CapabilitiesResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{CapabilitiesBlockSerializer.INSTANCE};
    }

    @Override
    public final o3.g_2 getDescriptor() {
        return descriptor;
    }

    /**
     * seenMask 1 marks capabilities as seen. Without that bit, CapabilitiesResponse substitutes an
     * empty block instead of null.
     */
    @Override
    public final CapabilitiesResponse deserialize(p3.b_2 decoder) {
        W2.o_2.f(decoder, "decoder");
        o3.g_2 serialDescriptor = getDescriptor();
        p3.a_2 composite = decoder.b(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        CapabilitiesBlock capabilitiesBlock = null;
        while (decoding) {
            int index = composite.t(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                capabilitiesBlock = (CapabilitiesBlock) composite.r(serialDescriptor, 0, CapabilitiesBlockSerializer.INSTANCE, capabilitiesBlock);
                seenMask = 1;
            } else {
                // Any index other than 0 stops decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        composite.s(serialDescriptor);
        return new CapabilitiesResponse(seenMask, capabilitiesBlock);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public void serialize(p3.c_2 encoder, Object value) {
        serialize(encoder, (CapabilitiesResponse) value);
    }

    /**
     * An omitted block decodes back to new CapabilitiesBlock(), the same value compared against
     * below. Skipping it on write therefore loses nothing on read.
     */
    public final void serialize(p3.c_2 encoder, CapabilitiesResponse capabilitiesResponse) {
        W2.o_2.f(encoder, "encoder");
        W2.o_2.f(capabilitiesResponse, "value");
        o3.g_2 serialDescriptor = getDescriptor();
        s3.o_2 composite = encoder.b(serialDescriptor);
        // The block is only written when it differs from the default empty block.
        if (composite.y(serialDescriptor) || !W2.o_2.a(capabilitiesResponse.capabilities, new CapabilitiesBlock())) {
            composite.v(serialDescriptor, 0, CapabilitiesBlockSerializer.INSTANCE, capabilitiesResponse.capabilities);
        }
        composite.x(serialDescriptor);
    }

    static {
        CapabilitiesResponseSerializer capabilitiesResponseSerializer = new CapabilitiesResponseSerializer();
        INSTANCE = capabilitiesResponseSerializer;
        // The element count of 1 and the single m call fix index 0, which deserialize and
        // serialize use.
        d0_2 classDescriptor = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.CapabilitiesResponse", capabilitiesResponseSerializer, 1);
        classDescriptor.m("capabilities", true);
        descriptor = classDescriptor;
    }

}
