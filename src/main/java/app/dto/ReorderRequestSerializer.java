/*
 * Reads and writes ReorderRequest as a structure with one required element, "sortedIds", encoded
 * as a list of longs. Decoding loops over element indices until the end marker and keeps the
 * decoded list along with a presence bit. It then leaves the ReorderRequest constructor to reject
 * input in which the list never appeared. Encoding always writes the list, because the element is
 * not optional.
 */
package app.dto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ReorderRequestSerializer implements GeneratedSerializer<ReorderRequest> {

    public static final ReorderRequestSerializer INSTANCE = new ReorderRequestSerializer();
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private ReorderRequestSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Reuses the array from ReorderRequest, so childSerializers, deserialize and serialize all
        // rely on the same list serializer.
        return new KSerializer[]{ReorderRequest.serializers[0]};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ReorderRequest deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        KSerializer[] serializers = ReorderRequest.serializers;
        List sortedIds = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // -1 ends the loop. Because there is a single element, every other index except 0
            // throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                sortedIds = composite.decodeSerializableElement(desc, 0, serializers[0], sortedIds);
                // Records that the list arrived. Without this bit the constructor treats sortedIds
                // as missing and throws.
                seenMask = 1;
            }
        }
        composite.endStructure(desc);
        // Example: an empty object yields the end marker at once, so seenMask stays 0 and the
        // constructor throws a missing-field exception naming sortedIds.
        return new ReorderRequest(seenMask, sortedIds);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, ReorderRequest value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // There is no shouldEncodeElementDefault check here: a required element has no default, so
        // it is always written.
        composite.encodeSerializableElement(desc, 0, ReorderRequest.serializers[0], value.sortedIds);
        composite.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.ReorderRequest", INSTANCE, 1);
        // false marks sortedIds as required, which is what makes the constructor's check on bit 0
        // reject input without it.
        classDescriptorBuilder.addElement("sortedIds", false);
        descriptor = classDescriptorBuilder;
    }
}
