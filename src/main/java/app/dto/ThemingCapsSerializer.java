/*
 * Converts ThemingCaps to and from a structure of four optional, nullable string elements. The
 * descriptor fixes the wire names and indices 0 to 3, and deserialize, serialize and
 * childSerializers must follow the same order. Decoding gathers the values and a bit mask of which
 * elements arrived, then passes both to the ThemingCaps mask constructor. Encoding writes only the
 * non-null elements unless the encoder is set to write defaults, so an absent element and an
 * explicit null both come back as null.
 */
package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/** Generated serializer for [ThemingCaps]. */
public final class ThemingCapsSerializer implements GeneratedSerializer<ThemingCaps> {

    public static final @NotNull ThemingCapsSerializer INSTANCE = new ThemingCapsSerializer();
    private ThemingCapsSerializer() {}

    private static final @NotNull SerialDescriptor descriptor;
    static {
        // The wire names of the middle two elements use hyphens and differ from the Java field
        // names; renaming a field leaves the format alone, but editing these strings changes it.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.otherworld.shoppinglist.data.remote.dto.ThemingCaps", INSTANCE, 4);
        // Every element is flagged optional, so input with none of them still decodes.
        builder.addElement("color", true);
        builder.addElement("color-element", true);
        builder.addElement("color-element-bright", true);
        builder.addElement("name", true);
        descriptor = builder;
    }

    @Override
    public final @NotNull SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final @NotNull KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Each entry wraps the string serializer to accept null, matching the nullable fields.
        return new KSerializer<?>[] {
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final @NotNull KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final @NotNull ThemingCaps deserialize(@NotNull Decoder decoder) {
        SerialDescriptor descriptor = ThemingCapsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        String color;
        String colorElement;
        String colorElementBright;
        String name;
        boolean isReading;

        color = null;
        colorElement = null;
        colorElementBright = null;
        name = null;
        isReading = true;
        int seen = 0;
        // Loops until decodeElementIndex returns -1, taking elements in input order; each case
        // sets the bit that the ThemingCaps constructor checks for the same index.
        while (isReading) {
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case 0:
                    // The decoded value replaces the local, so a repeated element keeps the last
                    // one read.
                    color = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, color);
                    seen |= 1;
                    break;
                case 1:
                    colorElement = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, colorElement);
                    seen |= 2;
                    break;
                case 2:
                    colorElementBright = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, colorElementBright);
                    seen |= 4;
                    break;
                case 3:
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, name);
                    seen |= 8;
                    break;
                case -1:
                    isReading = false;
                    break;
                default:
                    // An index outside 0 to 3 means the decoder reported an element this class
                    // does not define.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new ThemingCaps(seen, color, colorElement, colorElementBright, name);
    }

    @Override
    public final void serialize(@NotNull Encoder encoder, @NotNull ThemingCaps value) {
        SerialDescriptor descriptor = ThemingCapsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // A null field is skipped unless the encoder asks for defaults, in which case null is
        // written explicitly.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.color != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.color);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.colorElement != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.colorElement);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.colorElementBright != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.colorElementBright);
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.name != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.name);
        }
        // Closes the structure opened above; the encoder expects the begin and end calls in pairs
        // around the elements.
        compositeEncoder.endStructure(descriptor);
    }

    public static final int $stable = 8;

}
