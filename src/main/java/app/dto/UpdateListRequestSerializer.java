/*
 * Encodes and decodes UpdateListRequest as a structure with one required string element, title, at
 * index 0. deserialize reads the string if present and passes it with a presence mask to the
 * UpdateListRequest constructor, which rejects input lacking title. serialize always writes the
 * title.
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
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateListRequestSerializer implements GeneratedSerializer {

    public static final UpdateListRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int $stable = 8;

    private UpdateListRequestSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // A non-nullable string serializer, so title is treated as a plain string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final UpdateListRequest deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // null is only a placeholder. When title is absent the mask stays 0 and construction fails
        // before the null could be stored.
        String title = null;
        int seenMask = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Read directly as a primitive string element.
                title = composite.decodeStringElement(serialDescriptor, 0);
                seenMask = 1;
            } else {
                // Indices other than 0 abort decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Unlike the other request constructors, this one takes the field first and the mask
        // second. Example: input without title gives seenMask 0 and a missing-field error rather
        // than an object.
        return new UpdateListRequest(title, seenMask);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (UpdateListRequest) value);
    }

    public final void serialize(Encoder encoder, UpdateListRequest updateListRequest) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(updateListRequest, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Written without a default check, since a required element is always present.
        composite.encodeStringElement(serialDescriptor, 0, updateListRequest.title);
        composite.endStructure(serialDescriptor);
    }

    static {
        UpdateListRequestSerializer updateListRequestSerializer = new UpdateListRequestSerializer();
        INSTANCE = updateListRequestSerializer;
        // The element count of 1 and the single addElement call fix index 0, which deserialize and
        // serialize use.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.UpdateListRequest", updateListRequestSerializer, 1);
        // false marks title required, which the missing-field report in the constructor relies on.
        classDescriptor.addElement("title", false);
        descriptor = classDescriptor;
    }

}
