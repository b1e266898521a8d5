package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import q3.b0_2;
import q3.d0_2;

public final class CapabilitiesBlockSerializer implements q3.C {

    public static final CapabilitiesBlockSerializer INSTANCE;
    private static final o3.g_2 descriptor;
    public static final int $stable = 8;

    private CapabilitiesBlockSerializer() {
    }

    /**
     * The order must match the descriptor: notify_push at index 0, then theming at index 1.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.c(ListPayloadSerializer.INSTANCE), BuiltinSerializersKt.c(ThemingCapsSerializer.INSTANCE)};
    }

    @Override
    public final o3.g_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Both fields are optional: bit 1 marks notifyPush and bit 2 marks theming. A missing key
     * leaves its field null. Any other index stops decoding.
     */
    @Override
    public final CapabilitiesBlock deserialize(p3.b_2 decoder) {
        W2.o_2.f(decoder, "decoder");
        o3.g_2 serialDescriptor = getDescriptor();
        p3.a_2 composite = decoder.b(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        ListPayload notifyPush = null;
        ThemingCaps theming = null;
        while (decoding) {
            int index = composite.t(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The wire key notify_push decodes into the notifyPush field through
                // ListPayloadSerializer.
                notifyPush = (ListPayload) composite.l(serialDescriptor, 0, ListPayloadSerializer.INSTANCE, notifyPush);
                seenMask |= 1;
            } else if (index == 1) {
                theming = (ThemingCaps) composite.l(serialDescriptor, 1, ThemingCapsSerializer.INSTANCE, theming);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.s(serialDescriptor);
        return new CapabilitiesBlock(seenMask, notifyPush, theming);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public void serialize(p3.c_2 encoder, Object value) {
        serialize(encoder, (CapabilitiesBlock) value);
    }

    /**
     * As in UpdateLinkRequest, a null field is left out unless the check on composite asks for it.
     */
    public final void serialize(p3.c_2 encoder, CapabilitiesBlock capabilitiesBlock) {
        W2.o_2.f(encoder, "encoder");
        W2.o_2.f(capabilitiesBlock, "value");
        o3.g_2 serialDescriptor = getDescriptor();
        s3.o_2 composite = encoder.b(serialDescriptor);
        if (composite.y(serialDescriptor) || capabilitiesBlock.notifyPush != null) {
            composite.u(serialDescriptor, 0, ListPayloadSerializer.INSTANCE, capabilitiesBlock.notifyPush);
        }
        if (composite.y(serialDescriptor) || capabilitiesBlock.theming != null) {
            composite.u(serialDescriptor, 1, ThemingCapsSerializer.INSTANCE, capabilitiesBlock.theming);
        }
        composite.x(serialDescriptor);
    }

    static {
        CapabilitiesBlockSerializer capabilitiesBlockSerializer = new CapabilitiesBlockSerializer();
        INSTANCE = capabilitiesBlockSerializer;
        d0_2 classDescriptor = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.CapabilitiesBlock", capabilitiesBlockSerializer, 2);
        // The wire key comes from this string, not from the Java field name. Renaming notifyPush
        // leaves the key as notify_push, but editing the string changes what is read and written.
        classDescriptor.m("notify_push", true);
        classDescriptor.m("theming", true);
        descriptor = classDescriptor;
    }

}
