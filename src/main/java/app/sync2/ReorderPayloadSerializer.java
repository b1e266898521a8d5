package app.sync2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import o3.SerialDescriptor;
import p3.CompositeDecoder;
import p3.Decoder;
import p3.Encoder;
import q3.GeneratedSerializer;
import q3.PluginGeneratedSerialDescriptor;
import q3.b0_2;
import s3.o_2;

/**
 * Declares one required element, "sortedIds". A payload without it cannot be decoded.
 */
public final class ReorderPayloadSerializer implements GeneratedSerializer {
    public static final int $stable;
    public static final ReorderPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReorderPayloadSerializer reorderPayloadSerializer = new ReorderPayloadSerializer();
        INSTANCE = reorderPayloadSerializer;
        $stable = 8;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.sync.ReorderPayload", reorderPayloadSerializer, 1);
        classDescriptorBuilder.addElement("sortedIds", false);
        descriptor = classDescriptorBuilder;
    }

    @Override // kotlinx.serialization.KSerializer
    public void serialize(Encoder encoder, Object obj) {
        serialize(encoder, (ReorderPayload) obj);
    }

    @Override // q3.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // This uses the shared element serializer in ReorderPayload.serializers, as serialize and
        // deserialize do, so changing the list type there changes all three.
        return new KSerializer[]{ReorderPayload.serializers[0]};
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
    public final ReorderPayload deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.b(serialDescriptor);
        KSerializer[] serializers = ReorderPayload.serializers;
        int seenMask = 0;
        boolean reading = true;
        List sortedIds = null;
        // Index -1 ends reading and any index other than 0 throws UnknownFieldException. A
        // repeated sortedIds passes the earlier list back in.
        while (reading) {
            int index = compositeDecoder.t(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                sortedIds = (List) compositeDecoder.r(serialDescriptor, 0, serializers[0], sortedIds);
                seenMask = 1;
            }
        }
        compositeDecoder.s(serialDescriptor);
        // seenMask stays 0 when sortedIds is missing, and the constructor then does not return
        // normally.
        return new ReorderPayload(seenMask, sortedIds);
    }

    public final void serialize(Encoder encoder, ReorderPayload reorderPayload) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(reorderPayload, "value");
        SerialDescriptor serialDescriptor = descriptor;
        o_2 compositeEncoder = encoder.b(serialDescriptor);
        // sortedIds is written unconditionally because the element is required. An empty list is
        // still written.
        compositeEncoder.v(serialDescriptor, 0, ReorderPayload.serializers[0], reorderPayload.sortedIds);
        compositeEncoder.x(serialDescriptor);
    }

    private ReorderPayloadSerializer() {
    }
}
