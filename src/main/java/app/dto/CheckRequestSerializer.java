/*
 * Encodes and decodes CheckRequest as a structure with one required boolean element, checked, at
 * index 0. deserialize reads the element into a local and marks it seen, and the CheckRequest mask
 * constructor then refuses input where it never appeared. serialize always writes the value, since
 * a required element has no default to skip.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CheckRequestSerializer implements GeneratedSerializer {

    public static final CheckRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int $stable = 8;

    private CheckRequestSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A plain boolean serializer, matching the non-nullable field.
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final CheckRequest deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seenMask = 0;
        // false is only a placeholder. If checked never appears, seenMask stays 0 and construction
        // fails, so this value is never stored.
        boolean checked = false;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Reads the value directly as a primitive boolean rather than through a child
                // serializer.
                checked = composite.decodeBooleanElement(serialDescriptor, 0);
                seenMask = 1;
            } else {
                // Unrecognised indices abort decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input with no checked key gives seenMask 0, and the constructor reports the
        // missing field instead of returning an object.
        return new CheckRequest(seenMask, checked);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (CheckRequest) value);
    }

    public final void serialize(Encoder encoder, CheckRequest checkRequest) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(checkRequest, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Written unconditionally, with no shouldEncodeElementDefault check, because the element
        // has no default.
        composite.encodeBooleanElement(serialDescriptor, 0, checkRequest.checked);
        composite.endStructure(serialDescriptor);
    }

    static {
        CheckRequestSerializer checkRequestSerializer = new CheckRequestSerializer();
        INSTANCE = checkRequestSerializer;
        // The element count of 1 and the single addElement call fix index 0, which deserialize and
        // serialize use.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.CheckRequest", checkRequestSerializer, 1);
        // false marks the element required, which the missing-field report relies on.
        classDescriptor.addElement("checked", false);
        descriptor = classDescriptor;
    }

}
