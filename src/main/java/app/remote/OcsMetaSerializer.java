/*
 * Singleton kotlinx.serialization serializer that maps OcsMeta to and from a three-element
 * structure. deserialize reads elements in whatever order the decoder reports them, records each
 * one in a bit mask, and passes the values and the mask to the OcsMeta constructor, which fills in
 * the defaults. serialize writes a field only when it differs from its default or when the encoder
 * asks for defaults. The descriptor built in the static block serves both directions and
 * childSerializers.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class OcsMetaSerializer implements GeneratedSerializer {

    public static final OcsMetaSerializer INSTANCE;
    public static final int $stable = 8;
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor receives this instance as its serializer, so the instance is created
        // first.
        OcsMetaSerializer ocsMetaSerializer = new OcsMetaSerializer();
        INSTANCE = ocsMetaSerializer;
        // The order of the addElement calls (status, statuscode, message) fixes indices 0, 1 and 2 in
        // deserialize, serialize and childSerializers. Reordering them breaks all three.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.OcsMeta", ocsMetaSerializer, 3);
        // The true flag marks each element optional, so a missing key is accepted and later
        // replaced by the constructor's default.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("statuscode", true);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private OcsMetaSerializer() {}

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Bridge from the untyped interface method; a value that is not an OcsMeta fails with
        // ClassCastException.
        serialize(encoder, (OcsMeta) value);
    }

    @Override
    public OcsMeta deserialize(Decoder decoder) {
        SerialDescriptor descriptor = OcsMetaSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // If the status key never arrives, bit 1 stays clear and the constructor replaces this
        // null with an empty string.
        String status = null;
        boolean running = true;
        // Each bit marks a field that was present in the input.
        int seenMask = 0;
        int statusCode = 0;
        String message = null;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                status = compositeDecoder.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                statusCode = compositeDecoder.decodeIntElement(descriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index other than 0, 1 or 2 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                // The current message is passed as the previous value; a repeated message key
                // leaves the last decoded value.
                message = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, message);
                seenMask |= 4;
            }
        }
        compositeDecoder.endStructure(descriptor);
        // Example: input with only statuscode 100 gives seenMask 2, producing status "",
        // statusCode 100 and message null.
        return new OcsMeta(seenMask, statusCode, status, message);
    }

    public void serialize(Encoder encoder, OcsMeta value) {
        SerialDescriptor descriptor = OcsMetaSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Example: OcsMeta with status "", code 200 and null message writes only statuscode,
        // unless the encoder requests defaults.
        boolean encodeStatus = compositeEncoder.shouldEncodeElementDefault(descriptor, 0);
        String status = value.status;
        if (encodeStatus || !Intrinsics.areEqual(status, "")) {
            compositeEncoder.encodeStringElement(descriptor, 0, status);
        }
        boolean encodeStatusCode = compositeEncoder.shouldEncodeElementDefault(descriptor, 1);
        int statusCode = value.statusCode;
        if (encodeStatusCode || statusCode != 0) {
            compositeEncoder.encodeIntElement(descriptor, 1, statusCode);
        }
        boolean encodeMessage = compositeEncoder.shouldEncodeElementDefault(descriptor, 2);
        String message = value.message;
        if (encodeMessage || message != null) {
            // The nullable string serializer lets a null message be written when defaults are
            // forced.
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, message);
        }
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order matches descriptor indices 0 to 2, and the message serializer is nullable like
        // the field.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // OcsMeta has no type parameters.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
