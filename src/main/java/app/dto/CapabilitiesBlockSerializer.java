/*
 * Converts CapabilitiesBlock to and from any kotlinx.serialization format. It uses a descriptor
 * with two optional elements: notify_push at index 0 and theming at index 1. deserialize loops
 * over the element indices the decoder reports, fills locals and a presence mask, then hands both
 * to the mask constructor. serialize writes each element only when it is non-null or the format
 * asks for defaults. The shared INSTANCE and descriptor are built once in the static block, so
 * every call uses the same index layout.
 */
package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CapabilitiesBlockSerializer implements GeneratedSerializer {

    public static final CapabilitiesBlockSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int $stable = 8;

    private CapabilitiesBlockSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order here must follow the element indices. Each child is wrapped as nullable
        // because both fields may hold null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(NotifyPushCapsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ThemingCapsSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final CapabilitiesBlock deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        NotifyPushCaps notifyPush = null;
        ThemingCaps theming = null;
        while (decoding) {
            // Returns the next element index present in the input, or -1 once the structure is
            // exhausted, which ends the loop.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // The wire key notify_push decodes into the notifyPush field through
                // NotifyPushCapsSerializer.
                notifyPush = composite.decodeNullableSerializableElement(serialDescriptor, 0, NotifyPushCapsSerializer.INSTANCE, notifyPush);
                seenMask |= 1;
            } else if (index == 1) {
                theming = composite.decodeNullableSerializableElement(serialDescriptor, 1, ThemingCapsSerializer.INSTANCE, theming);
                // Bits are OR-ed together, so input with both keys ends with seenMask 3.
                seenMask |= 2;
            } else {
                // Any index other than 0 or 1 stops decoding with an exception instead of being
                // ignored.
                throw new UnknownFieldException(index);
            }
        }
        // Closes the structure opened by beginStructure; the two calls must pair up before the
        // object is returned.
        composite.endStructure(serialDescriptor);
        return new CapabilitiesBlock(seenMask, notifyPush, theming);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CapabilitiesBlock) value);
    }

    public final void serialize(Encoder encoder, CapabilitiesBlock capabilitiesBlock) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(capabilitiesBlock, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null section is left out entirely unless the format encodes defaults. For example, a
        // block with only theming set writes just the theming key.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || capabilitiesBlock.notifyPush != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, NotifyPushCapsSerializer.INSTANCE, capabilitiesBlock.notifyPush);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || capabilitiesBlock.theming != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, ThemingCapsSerializer.INSTANCE, capabilitiesBlock.theming);
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        CapabilitiesBlockSerializer capabilitiesBlockSerializer = new CapabilitiesBlockSerializer();
        INSTANCE = capabilitiesBlockSerializer;
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CapabilitiesBlock", capabilitiesBlockSerializer, 2);
        // The true flag marks each element optional, so input lacking a key decodes without error
        // and that field stays null.
        classDescriptor.addElement("notify_push", true);
        classDescriptor.addElement("theming", true);
        descriptor = classDescriptor;
    }

}
