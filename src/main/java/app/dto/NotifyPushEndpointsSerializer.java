/*
 * Converts NotifyPushEndpoints to and from a kotlinx.serialization structure with one optional,
 * nullable string element named "websocket". deserialize asks the decoder for element indices
 * until it reports the end. It keeps the decoded value and a presence bit, then passes both to the
 * NotifyPushEndpoints constructor. serialize writes the element only when it is non-null or the
 * format asks for defaults. The descriptor built in the static block is shared by getDescriptor
 * and by both directions.
 */
package app.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class NotifyPushEndpointsSerializer implements GeneratedSerializer<NotifyPushEndpoints> {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final NotifyPushEndpointsSerializer INSTANCE = new NotifyPushEndpointsSerializer();
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private NotifyPushEndpointsSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The nullable wrapper lets the element carry an explicit null as well as a string.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public NotifyPushEndpoints deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        String websocket = null;
        boolean reading = true;
        int seenMask = 0;
        while (reading) {
            // -1 is the library's end-of-structure marker and stops the loop. Index 0 is the only
            // element, so any other index is rejected.
            int index = composite.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A repeated key is decoded again and overwrites the local, so the last value in
                // the input is the one kept.
                websocket = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, websocket);
                // Without this bit the constructor would discard the value and leave websocket null.
                seenMask = 1;
            }
        }
        // endStructure must follow the loop so the decoder can finish reading the structure it
        // opened with beginStructure.
        composite.endStructure(desc);
        return new NotifyPushEndpoints(websocket, seenMask);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, NotifyPushEndpoints value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Example: websocket null with a format that skips defaults leaves the element out.
        // Decoding that output gives seenMask 0 and a null field again, so the round trip
        // preserves the value.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.websocket != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.websocket);
        }
        composite.endStructure(desc);
    }

    static {
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.NotifyPushEndpoints", INSTANCE, 1);
        // true marks the element optional, which lets decoding accept input without it and lets
        // serialize leave it out.
        classDescriptorBuilder.addElement("websocket", true);
        descriptor = classDescriptorBuilder;
    }
}
