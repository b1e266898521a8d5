/*
 * Encodes and decodes UpdateShareRequest as a structure with one required int element, permission,
 * at index 0. deserialize reads the int into a local, marks it seen and lets the mask constructor
 * reject input where it never appeared. serialize always writes the value.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class UpdateShareRequestSerializer implements GeneratedSerializer {

    public static final UpdateShareRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int $stable = 8;

    private UpdateShareRequestSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A primitive int serializer, matching the non-nullable int field.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final UpdateShareRequest deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        // 0 is a placeholder only. A missing permission leaves seenMask 0 and construction throws,
        // so the placeholder is never mistaken for a real permission of 0.
        int permission = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Read directly as a primitive int element.
                permission = composite.decodeIntElement(serialDescriptor, 0);
                // Assignment rather than OR suffices with one element.
                seenMask = 1;
            } else {
                // Indices other than 0 abort decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask comes first, then the value. Example: input with permission 2 gives seenMask 1
        // and a request holding 2.
        return new UpdateShareRequest(seenMask, permission);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Casting bridge for the untyped serialize entry; other types throw ClassCastException.
        serialize(encoder, (UpdateShareRequest) value);
    }

    public final void serialize(Encoder encoder, UpdateShareRequest updateShareRequest) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(updateShareRequest, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // No shouldEncodeElementDefault check here: a required element is always written,
        // including the value 0.
        composite.encodeIntElement(serialDescriptor, 0, updateShareRequest.permission);
        composite.endStructure(serialDescriptor);
    }

    static {
        UpdateShareRequestSerializer updateShareRequestSerializer = new UpdateShareRequestSerializer();
        INSTANCE = updateShareRequestSerializer;
        // The element count of 1 and the single addElement call fix index 0, which deserialize and
        // serialize use.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.UpdateShareRequest", updateShareRequestSerializer, 1);
        // false marks permission required, matching the check in the mask constructor.
        classDescriptor.addElement("permission", false);
        descriptor = classDescriptor;
    }

}
