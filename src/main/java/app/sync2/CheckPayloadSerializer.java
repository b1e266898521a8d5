/*
 * Converts CheckPayload to and from any kotlinx.serialization format as a structure with one
 * element, checked. The static block creates the single shared INSTANCE together with the
 * descriptor, and deserialize and serialize both pass that descriptor to every decoder or encoder
 * call. deserialize reads element indices until the decoder signals the end and records in a bit
 * mask whether checked arrived. It then hands the mask and value to CheckPayload's mask
 * constructor, which throws when the bit is missing.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CheckPayloadSerializer implements GeneratedSerializer {
    public static final int $stable;
    public static final CheckPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CheckPayloadSerializer checkPayloadSerializer = new CheckPayloadSerializer();
        INSTANCE = checkPayloadSerializer;
        $stable = 8;
        // One element is declared; the string is the serial name the descriptor reports, so
        // changing it changes how formats identify the type.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.sync.CheckPayload", checkPayloadSerializer, 1);
        // false marks checked as required, which is why input without it fails in the mask
        // constructor.
        classDescriptorBuilder.addElement("checked", false);
        descriptor = classDescriptorBuilder;
    }

    @Override // kotlinx.serialization.KSerializer
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CheckPayload) value);
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // One child serializer per element, in descriptor order.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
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
    public final CheckPayload deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        boolean checked = false;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    // Only index 0 exists in this descriptor, so any other index means the input
                    // names an unknown element.
                    throw new UnknownFieldException(index);
                }
                checked = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                // Assigned rather than OR-ed because bit 0 is the only bit; a repeated checked key
                // overwrites the value and the mask stays 1.
                seenMask = 1;
            }
        }
        // endStructure must run after the loop and before the instance is built, so the format
        // closes the structure it opened.
        compositeDecoder.endStructure(serialDescriptor);
        return new CheckPayload(seenMask, checked);
    }

    public final void serialize(Encoder encoder, CheckPayload checkPayload) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(checkPayload, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The single element is written unconditionally because it has no default.
        compositeEncoder.encodeBooleanElement(serialDescriptor, 0, checkPayload.checked);
        compositeEncoder.endStructure(serialDescriptor);
    }

    private CheckPayloadSerializer() {
    }
}
