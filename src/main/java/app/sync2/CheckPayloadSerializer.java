package app.sync2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import o3.SerialDescriptor;
import p3.CompositeDecoder;
import p3.Decoder;
import p3.Encoder;
import q3.BooleanSerializer;
import q3.GeneratedSerializer;
import q3.PluginGeneratedSerialDescriptor;
import q3.b0_2;
import s3.o_2;

/**
 * Single shared instance. The descriptor built in the static block is the one every encode and
 * decode call uses.
 */
public final class CheckPayloadSerializer implements GeneratedSerializer {
    public static final int $stable;
    public static final CheckPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CheckPayloadSerializer checkPayloadSerializer = new CheckPayloadSerializer();
        INSTANCE = checkPayloadSerializer;
        $stable = 8;
        // The serial name string is kept exactly as written and does not follow this class's
        // package. Exactly one element is declared.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.sync.CheckPayload", checkPayloadSerializer, 1);
        // false marks "checked" as required, which matches the CheckPayload constructor rejecting
        // a clear bit 0.
        classDescriptorBuilder.addElement("checked", false);
        descriptor = classDescriptorBuilder;
    }

    @Override // kotlinx.serialization.KSerializer
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (CheckPayload) obj);
    }

    @Override // q3.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // q3.GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override // kotlinx.serialization.KSerializer
    public final CheckPayload deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        int seenMask = 0;
        boolean checked = false;
        boolean reading = true;
        // Index -1 ends the loop and any index other than 0 throws UnknownFieldException. If
        // "checked" appears twice, the last value read is kept.
        while (reading) {
            int index = compositeDecoder.t(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                checked = compositeDecoder.w(serialDescriptor, 0);
                seenMask = 1;
            }
        }
        compositeDecoder.s(serialDescriptor);
        // If "checked" never arrived, seenMask is still 0 and this constructor does not return
        // normally.
        return new CheckPayload(seenMask, checked);
    }

    public final void serialize(Encoder encoder, CheckPayload checkPayload) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(checkPayload, "value");
        SerialDescriptor serialDescriptor = descriptor;
        o_2 compositeEncoder = encoder.b(serialDescriptor);
        // "checked" is always written because it is required.
        compositeEncoder.p(serialDescriptor, 0, checkPayload.checked);
        compositeEncoder.x(serialDescriptor);
    }

    private CheckPayloadSerializer() {
    }
}
