/*
 * Converts UpdateLinkRequest to and from a structure of five optional, nullable elements:
 * permission, password, removePassword, expiresAt and removeExpiry, at indices 0 to 4. deserialize
 * loops over whichever elements the input holds, keeps each in a local and sets one bit per
 * element. The mask constructor then nulls every field whose bit is clear. serialize writes an
 * element only when its field is non-null or the format encodes defaults, so a request carries
 * just the fields that were set.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UpdateLinkRequestSerializer implements GeneratedSerializer {

    public static final UpdateLinkRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int $stable = 8;

    private UpdateLinkRequestSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intNullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow the descriptor order. The shared StringSerializer backs both password and
        // expiresAt, and every child is nullable because every field is.
        return new KSerializer[]{intNullable, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final UpdateLinkRequest deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // All locals start null, so elements missing from the input stay null even before the mask
        // is applied.
        Boolean removeExpiry = null;
        Integer permission = null;
        String password = null;
        String expiresAt = null;
        Boolean removePassword = null;
        // Each element owns one bit: 1 permission, 2 password, 4 removePassword, 8 expiresAt, 16
        // removeExpiry.
        int seenMask = 0;
        while (decoding) {
            // -1 signals that no elements remain.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // Nullable decoding accepts an explicit null as well as a number, and either one
                // sets the presence bit.
                permission = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, permission);
                seenMask |= 1;
            } else if (index == 1) {
                password = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, password);
                seenMask |= 2;
            } else if (index == 2) {
                removePassword = composite.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, removePassword);
                seenMask |= 4;
            } else if (index == 3) {
                expiresAt = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, expiresAt);
                seenMask |= 8;
            } else if (index == 4) {
                removeExpiry = composite.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, removeExpiry);
                // Example: input with password and removeExpiry sets seenMask to 2 | 16 = 18.
                seenMask |= 16;
            } else {
                // Any index above 4 aborts decoding.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor takes the mask first and the fields in descriptor order.
        return new UpdateLinkRequest(seenMask, permission, password, removePassword, expiresAt, removeExpiry);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Casting bridge for callers holding an untyped value; an argument that is not an
        // UpdateLinkRequest throws ClassCastException.
        serialize(encoder, (UpdateLinkRequest) value);
    }

    public final void serialize(Encoder encoder, UpdateLinkRequest updateLinkRequest) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(updateLinkRequest, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Example: a request built with permission 3 and defaultsMask 2 has password null and
        // removePassword true. Unless defaults are encoded, only permission and removePassword are
        // written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || updateLinkRequest.permission != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, updateLinkRequest.permission);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || updateLinkRequest.password != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, updateLinkRequest.password);
        }
        // Because nulls are skipped, a field cannot be sent as an explicit null unless the format
        // encodes defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || updateLinkRequest.removePassword != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, updateLinkRequest.removePassword);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || updateLinkRequest.expiresAt != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, updateLinkRequest.expiresAt);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || updateLinkRequest.removeExpiry != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, updateLinkRequest.removeExpiry);
        }
        // Closes the structure opened at the top; beginStructure and endStructure must pair up.
        composite.endStructure(serialDescriptor);
    }

    static {
        UpdateLinkRequestSerializer updateLinkRequestSerializer = new UpdateLinkRequestSerializer();
        INSTANCE = updateLinkRequestSerializer;
        // The order of the addElement calls fixes indices 0–4 used in deserialize and serialize. The
        // element count of 5 must match the number of calls.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.UpdateLinkRequest", updateLinkRequestSerializer, 5);
        // Each element is flagged optional, so any subset of keys decodes, including none at all.
        classDescriptor.addElement("permission", true);
        classDescriptor.addElement("password", true);
        classDescriptor.addElement("removePassword", true);
        classDescriptor.addElement("expiresAt", true);
        classDescriptor.addElement("removeExpiry", true);
        descriptor = classDescriptor;
    }

}
