/*
 * Converts CopyAreasRequest to and from a kotlinx.serialization structure that holds one required
 * long element, sourceListId, at index 0. The static block creates INSTANCE first and then the
 * shared descriptor. deserialize, serialize and the request's deserialization constructor all read
 * that descriptor through getDescriptor. deserialize collects the id and a read mask and passes
 * both to CopyAreasRequest, which rejects input that lacks the id.
 */
package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CopyAreasRequestSerializer
        implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final CopyAreasRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private CopyAreasRequestSerializer() {
    }

    /**
     * One entry for each descriptor element, in element order; index 0 is the long id.
     */
    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public CopyAreasRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Bit mask of the elements that were read.
        int seenMask = 0;
        boolean reading = true;
        long sourceListId = 0L;

        // Stops when decodeElementIndex returns -1, the end marker. An id that arrives twice keeps
        // the later value.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                sourceListId = input.decodeLongElement(descriptor, 0);
                // A plain assignment is enough instead of OR because bit 1 is the only bit this
                // type uses.
                seenMask = 1;
            }
        }

        // Must come after the loop so the structure opened by beginStructure is closed before the
        // object is built.
        input.endStructure(descriptor);
        return new CopyAreasRequest(sourceListId, seenMask);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CopyAreasRequest) value);
    }

    public void serialize(Encoder encoder, CopyAreasRequest value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, value.sourceListId);
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CopyAreasRequestSerializer serializer = new CopyAreasRequestSerializer();
        INSTANCE = serializer;
        // The last argument is the element count and must equal the number of addElement calls
        // below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CopyAreasRequest", serializer, 1);
        // false makes the element required, which matches the bit-1 check in the request's
        // deserialization constructor.
        builder.addElement("sourceListId", false);
        descriptor = builder;
    }
}
