/*
 * Converts ReorderPayload to and from kotlinx.serialization formats as a structure with one
 * required element, sortedIds. The static block creates the single INSTANCE and the descriptor.
 * childSerializers, deserialize and serialize all use the list serializer from
 * ReorderPayload.serializers. deserialize loops until the decoder signals the end, keeps the last
 * sortedIds it read and passes a bit mask to ReorderPayload's mask constructor, which throws if
 * the list never arrived.
 */
package app.sync2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ReorderPayloadSerializer implements GeneratedSerializer {
    public static final int $stable;
    public static final ReorderPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReorderPayloadSerializer reorderPayloadSerializer = new ReorderPayloadSerializer();
        INSTANCE = reorderPayloadSerializer;
        $stable = 8;
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.sync.ReorderPayload", reorderPayloadSerializer, 1);
        // Marked required, so input without sortedIds fails in ReorderPayload's mask constructor.
        classDescriptorBuilder.addElement("sortedIds", false);
        descriptor = classDescriptorBuilder;
    }

    @Override // kotlinx.serialization.KSerializer
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ReorderPayload) value);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Reuses the array held by ReorderPayload rather than building another list serializer.
        return new KSerializer[]{ReorderPayload.serializers[0]};
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // kotlinx.serialization.KSerializer
    public final ReorderPayload deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The same array that serialize uses, so both directions share one element serializer.
        KSerializer[] serializers = ReorderPayload.serializers;
        int seenMask = 0;
        boolean reading = true;
        List sortedIds = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Only index 0 exists, so any other index means an unknown element.
                    throw new UnknownFieldException(index);
                }
                // The previous list is passed as the old value, so a repeated key replaces it.
                sortedIds = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], sortedIds);
                seenMask = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ReorderPayload(seenMask, sortedIds);
    }

    public final void serialize(Encoder encoder, ReorderPayload reorderPayload) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(reorderPayload, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Written unconditionally because the element has no default; an empty list still produces
        // the element.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, ReorderPayload.serializers[0], reorderPayload.sortedIds);
        compositeEncoder.endStructure(serialDescriptor);
    }

    private ReorderPayloadSerializer() {
    }
}
