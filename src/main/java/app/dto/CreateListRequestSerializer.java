/*
 * Converts CreateListRequest to and from a structure with one required string element, title, at
 * index 0. The static block creates INSTANCE and then the shared descriptor. serialize,
 * deserialize and the request's deserialization constructor all read that descriptor through
 * getDescriptor. deserialize records whether title arrived and lets the constructor reject input
 * that lacks it.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateListRequestSerializer
        implements GeneratedSerializer {
    public static final int $stable = 8;

    public static final CreateListRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    private CreateListRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public CreateListRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        String title = null;
        // Bit mask of the elements that were read.
        int seenMask = 0;

        // Stops when decodeElementIndex returns -1. A title sent twice keeps the later value.
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                title = input.decodeStringElement(descriptor, 0);
                // Setting the mask to 1 instead of using OR is enough because title is the only
                // element.
                seenMask = 1;
            }
        }

        input.endStructure(descriptor);
        // If the input has no title, title stays null and the mask stays 0, so the constructor
        // throws before storing anything.
        return new CreateListRequest(title, seenMask);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CreateListRequest) value);
    }

    public void serialize(Encoder encoder, CreateListRequest value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // title is written every time because it is required.
        output.encodeStringElement(descriptor, 0, value.title);
        output.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        CreateListRequestSerializer serializer = new CreateListRequestSerializer();
        INSTANCE = serializer;
        // The third argument, 1, is the element count and must equal the number of addElement
        // calls below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CreateListRequest", serializer, 1);
        builder.addElement("title", false);
        descriptor = builder;
    }
}
