/*
 * Decodes and encodes NotifyPushCaps with kotlinx.serialization. deserialize reads at most the
 * endpoints element and passes a presence mask to the NotifyPushCaps constructor. serialize writes
 * endpoints only when it is set or the encoder asks for defaults.
 */
package app.dto;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * One optional element, "endpoints", at index 0; a null value is left out.
 */
public final class NotifyPushCapsSerializer implements GeneratedSerializer<NotifyPushCaps> {

    /**
     * This is the single instance, declared before the static block that passes it to the
     * descriptor.
     */
    public static final NotifyPushCapsSerializer INSTANCE = new NotifyPushCapsSerializer();
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private NotifyPushCapsSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // endpoints may be null, so its serializer is wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(NotifyPushEndpointsSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public NotifyPushCaps deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        NotifyPushEndpoints endpoints = null;
        int seenMask = 0;
        // Loops until decodeElementIndex returns -1. Any index other than 0 throws
        // UnknownFieldException.
        for (int index = composite.decodeElementIndex(desc); index != -1; index = composite.decodeElementIndex(desc)) {
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // A repeated endpoints key overwrites the earlier value, and the old value is passed
            // along to the decoder.
            endpoints = composite.decodeNullableSerializableElement(desc, 0, NotifyPushEndpointsSerializer.INSTANCE, endpoints);
            // The bit is set even when the decoded value is null, so an explicit null and a
            // missing key both end with null endpoints.
            seenMask = 1;
        }
        composite.endStructure(desc);
        return new NotifyPushCaps(seenMask, endpoints);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, NotifyPushCaps value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // A null endpoints is skipped unless defaults are encoded, which leaves an empty
        // structure.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.endpoints != null) {
            composite.encodeNullableSerializableElement(desc, 0, NotifyPushEndpointsSerializer.INSTANCE, value.endpoints);
        }
        composite.endStructure(desc);
    }

    static {
        // Declares a single optional element under the serial name given here.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.NotifyPushCaps", INSTANCE, 1);
        classDescriptorBuilder.addElement("endpoints", true);
        descriptor = classDescriptorBuilder;
    }
}
