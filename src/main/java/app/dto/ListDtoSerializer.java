/*
 * Encodes and decodes ShoppingList as a structure of seven elements (id, title, userId,
 * permission, isOwner, createdAt and updatedAt, at indices 0 to 6), of which only id is required.
 * Decoding gathers elements into locals and a bit mask in whatever order the format gives, then
 * passes both to ShoppingList's mask constructor. Encoding always writes id. Each optional element
 * is written only when the format asks for defaults or the value differs from the default tested
 * here: empty title, null userId, createdAt and updatedAt, permission 1, and isOwner true.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ListDtoSerializer implements GeneratedSerializer {
    public static final int $stable;
    public static final ListDtoSerializer INSTANCE = new ListDtoSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Returns the serializers in descriptor order. The three nullable wrappers sit at userId
        // (2), createdAt (5) and updatedAt (6), the elements that accept null.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.ListDto", INSTANCE, 7);
        // Only id is added with optional set to false; every other element is optional and may be
        // absent from input.
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("title", true);
        descriptorBuilder.addElement("userId", true);
        descriptorBuilder.addElement("permission", true);
        descriptorBuilder.addElement("isOwner", true);
        descriptorBuilder.addElement("createdAt", true);
        descriptorBuilder.addElement("updatedAt", true);
        descriptor = descriptorBuilder;
        $stable = 8;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    private ListDtoSerializer() {
    }

    @Override
    public final ShoppingList deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Locals start at zero, false or null. For an element never read, this placeholder is
        // passed on and its bit stays clear in seen0. The clear bit is what separates an absent
        // element from one decoded with the same value.
        int permission = 0;
        boolean isOwner = false;
        int reading = 1;
        int seen0 = 0;
        long id = 0;
        String title = null;
        String userId = null;
        String createdAt = null;
        String updatedAt = null;
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            // Each case decodes one element by index and sets bit 1 << index in seen0. -1 ends the
            // loop, and an unrecognized index throws UnknownFieldException.
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = input.decodeLongElement(serialDescriptor, 0);
                    seen0 |= 1;
                    continue;
                case 1:
                    title = input.decodeStringElement(serialDescriptor, 1);
                    seen0 |= 2;
                    continue;
                case 2:
                    // The value decoded so far is passed as the previous value, so a repeated
                    // userId key hands the earlier value to the decoder. An explicit null is
                    // stored and still sets bit 4.
                    userId = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userId);
                    seen0 |= 4;
                    continue;
                case 3:
                    permission = input.decodeIntElement(serialDescriptor, 3);
                    seen0 |= 8;
                    continue;
                case 4:
                    isOwner = input.decodeBooleanElement(serialDescriptor, 4);
                    seen0 |= 16;
                    continue;
                case 5:
                    createdAt = input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, createdAt);
                    seen0 |= 32;
                    continue;
                case 6:
                    updatedAt = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, updatedAt);
                    seen0 |= 64;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // Argument order differs from element order: the mask, then permission, id, title, userId,
        // createdAt, updatedAt and isOwner.
        return new ShoppingList(seen0, permission, id, title, userId, createdAt, updatedAt, isOwner);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serialize(encoder, (ShoppingList) value);
    }

    public final void serialize(Encoder encoder, ShoppingList value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // id has no default and is written unconditionally.
        output.encodeLongElement(serialDescriptor, 0, value.id);
        // Optional fields are skipped while they hold their default values, unless the output asks for them.
        boolean encodeTitle = output.shouldEncodeElementDefault(serialDescriptor, 1);
        String title = value.title;
        // Take a list with an empty title, null userId, permission 1, isOwner true and no
        // timestamps, written by a format that does not encode defaults: it comes out as id alone.
        if (encodeTitle || !Intrinsics.areEqual(title, "")) {
            output.encodeStringElement(serialDescriptor, 1, title);
        }
        boolean encodeUserId = output.shouldEncodeElementDefault(serialDescriptor, 2);
        String userId = value.userId;
        if (encodeUserId || userId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, userId);
        }
        boolean encodePermission = output.shouldEncodeElementDefault(serialDescriptor, 3);
        int permission = value.permission;
        if (encodePermission || permission != 1) {
            output.encodeIntElement(serialDescriptor, 3, permission);
        }
        boolean encodeIsOwner = output.shouldEncodeElementDefault(serialDescriptor, 4);
        boolean isOwner = value.isOwner;
        // The test is inverted compared with the others: isOwner is written when false, so true is
        // the value that gets skipped.
        if (encodeIsOwner || !isOwner) {
            output.encodeBooleanElement(serialDescriptor, 4, isOwner);
        }
        boolean encodeCreatedAt = output.shouldEncodeElementDefault(serialDescriptor, 5);
        String createdAt = value.createdAt;
        if (encodeCreatedAt || createdAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, createdAt);
        }
        boolean encodeUpdatedAt = output.shouldEncodeElementDefault(serialDescriptor, 6);
        String updatedAt = value.updatedAt;
        if (encodeUpdatedAt || updatedAt != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, updatedAt);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
