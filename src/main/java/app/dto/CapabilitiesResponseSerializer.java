/*
 * Reads and writes CapabilitiesResponse through a one-element descriptor whose only entry,
 * capabilities, is optional and is handled by CapabilitiesBlockSerializer. Decoding records
 * whether the key appeared, and the response constructor substitutes an empty block when it did
 * not. Encoding skips the key when the block equals an empty one, so a skipped block decodes back
 * to an equal value.
 */
package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CapabilitiesResponseSerializer implements GeneratedSerializer {

    public static final CapabilitiesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int $stable = 8;

    private CapabilitiesResponseSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The child serializer is not wrapped as nullable, unlike the sections inside the block.
        return new KSerializer[]{CapabilitiesBlockSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final CapabilitiesResponse deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        CapabilitiesBlock capabilitiesBlock = null;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // CapabilitiesBlockSerializer decodes the nested block and receives the block read
                // so far as its previous value.
                capabilitiesBlock = composite.decodeSerializableElement(serialDescriptor, 0, CapabilitiesBlockSerializer.INSTANCE, capabilitiesBlock);
                // Plain assignment is enough with one element; bit 1 tells the constructor the key
                // was present.
                seenMask = 1;
            } else {
                // An index other than 0 raises an exception rather than being skipped.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // If the key never appeared, seenMask is 0 and the constructor replaces the null local
        // with an empty block.
        return new CapabilitiesResponse(seenMask, capabilitiesBlock);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CapabilitiesResponse) value);
    }

    public final void serialize(Encoder encoder, CapabilitiesResponse capabilitiesResponse) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(capabilitiesResponse, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // The block is only written when it differs from the default empty block.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(capabilitiesResponse.capabilities, new CapabilitiesBlock())) {
            // Example: a response whose block has only theming set is not equal to the empty
            // block, so the key is written and its contents go through
            // CapabilitiesBlockSerializer.
            composite.encodeSerializableElement(serialDescriptor, 0, CapabilitiesBlockSerializer.INSTANCE, capabilitiesResponse.capabilities);
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        CapabilitiesResponseSerializer capabilitiesResponseSerializer = new CapabilitiesResponseSerializer();
        INSTANCE = capabilitiesResponseSerializer;
        // The element count of 1 and the single addElement call fix index 0, which deserialize and
        // serialize use.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CapabilitiesResponse", capabilitiesResponseSerializer, 1);
        // The element is optional here, and together with the constructor fallback this lets input
        // without capabilities decode.
        classDescriptor.addElement("capabilities", true);
        descriptor = classDescriptor;
    }

}
