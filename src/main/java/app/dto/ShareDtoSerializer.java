/*
 * Converts ShareDto to and from any kotlinx.serialization format by element index. The static
 * descriptor fixes each element's name, index and optionality. deserialize collects values into
 * locals and records the present indices in a mask for the ShareDto constructor. serialize always
 * writes id, and writes every other element only when it differs from its default or the encoder
 * asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Ten elements; only id is required, the others are written only when they differ from the
 * defaults ShareDto assigns.
 */
public final class ShareDtoSerializer implements GeneratedSerializer<ShareDto> {

    /**
     * This is the single instance, declared before the static block that passes it to the
     * descriptor.
     */
    public static final ShareDtoSerializer INSTANCE = new ShareDtoSerializer();
    public static final int $stable = 8;

    private static final SerialDescriptor descriptor;

    private ShareDtoSerializer() {
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // One nullable String serializer serves token and expiresAt, at indices 7 and 9. The array
        // order must match the descriptor's indices.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, nullableString, BooleanSerializer.INSTANCE, nullableString};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ShareDto deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Locals begin at zero, false or null. Absent elements keep these values and leave their
        // mask bit clear, which leaves the rest to the constructor.
        long id = 0;
        long listId = 0;
        String sharedWith = null;
        int sharedWithType = 0;
        String sharedWithDisplayName = null;
        int permission = 0;
        String sharedBy = null;
        String token = null;
        boolean hasPassword = false;
        String expiresAt = null;
        int seenMask = 0;
        while (true) {
            // Elements arrive in input order, and -1 ends the structure.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    composite.endStructure(desc);
                    return new ShareDto(seenMask, id, listId, sharedWith, sharedWithType, sharedWithDisplayName, permission, sharedBy, token, hasPassword, expiresAt);
                case 0:
                    id = composite.decodeLongElement(desc, 0);
                    break;
                case 1:
                    listId = composite.decodeLongElement(desc, 1);
                    break;
                case 2:
                    // sharedWith, sharedWithDisplayName and sharedBy decode as non-null strings,
                    // unlike token and expiresAt.
                    sharedWith = composite.decodeStringElement(desc, 2);
                    break;
                case 3:
                    sharedWithType = composite.decodeIntElement(desc, 3);
                    break;
                case 4:
                    sharedWithDisplayName = composite.decodeStringElement(desc, 4);
                    break;
                case 5:
                    permission = composite.decodeIntElement(desc, 5);
                    break;
                case 6:
                    sharedBy = composite.decodeStringElement(desc, 6);
                    break;
                case 7:
                    token = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, token);
                    break;
                case 8:
                    hasPassword = composite.decodeBooleanElement(desc, 8);
                    break;
                case 9:
                    expiresAt = composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, expiresAt);
                    break;
                default:
                    // Any index past 9 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
            // Example: input with id, permission and hasPassword sets bits 0, 5 and 8, giving 1 +
            // 32 + 256 = 289.
            seenMask |= 1 << index;
        }
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, ShareDto value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Only id is written unconditionally.
        composite.encodeLongElement(desc, 0, value.id);
        // A listId of 0 counts as the default and is skipped unless defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc, 1) || value.listId != 0L) {
            composite.encodeLongElement(desc, 1, value.listId);
        }
        // An empty string counts as the default for each of the three non-null string elements.
        if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.sharedWith, "")) {
            composite.encodeStringElement(desc, 2, value.sharedWith);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || value.sharedWithType != 0) {
            composite.encodeIntElement(desc, 3, value.sharedWithType);
        }
        if (composite.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(value.sharedWithDisplayName, "")) {
            composite.encodeStringElement(desc, 4, value.sharedWithDisplayName);
        }
        if (composite.shouldEncodeElementDefault(desc, 5) || value.permission != 0) {
            composite.encodeIntElement(desc, 5, value.permission);
        }
        if (composite.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(value.sharedBy, "")) {
            composite.encodeStringElement(desc, 6, value.sharedBy);
        }
        if (composite.shouldEncodeElementDefault(desc, 7) || value.token != null) {
            composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.token);
        }
        // A share with hasPassword false, permission 0 and null token and expiresAt writes none of
        // those keys.
        if (composite.shouldEncodeElementDefault(desc, 8) || value.hasPassword) {
            composite.encodeBooleanElement(desc, 8, value.hasPassword);
        }
        if (composite.shouldEncodeElementDefault(desc, 9) || value.expiresAt != null) {
            composite.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.expiresAt);
        }
        composite.endStructure(desc);
    }

    static {
        // The addElement order fixes each index used in childSerializers, deserialize and
        // serialize, so a new element must be added at the same position in all four places.
        PluginGeneratedSerialDescriptor classDescriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.ShareDto", INSTANCE, 10);
        classDescriptorBuilder.addElement("id", false);
        classDescriptorBuilder.addElement("listId", true);
        classDescriptorBuilder.addElement("sharedWith", true);
        classDescriptorBuilder.addElement("sharedWithType", true);
        classDescriptorBuilder.addElement("sharedWithDisplayName", true);
        classDescriptorBuilder.addElement("permission", true);
        classDescriptorBuilder.addElement("sharedBy", true);
        classDescriptorBuilder.addElement("token", true);
        classDescriptorBuilder.addElement("hasPassword", true);
        classDescriptorBuilder.addElement("expiresAt", true);
        descriptor = classDescriptorBuilder;
    }
}
