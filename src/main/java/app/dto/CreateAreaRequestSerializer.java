package app.dto;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import q3.b0_2;
import q3.d0_2;
import q3.p0;

/**
 * Serializer for CreateAreaRequest. name at index 0 is required; color at 1 and keywords at 2 may
 * be left out.
 */
public final class CreateAreaRequestSerializer
        implements q3.C {
    public static final int $stable = 8;

    public static final CreateAreaRequestSerializer INSTANCE;

    private static final o3.g_2 descriptor;

    private CreateAreaRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = CreateAreaRequest.serializers;
        // Entries follow element order. The nullable color and keywords go through
        // BuiltinSerializersKt.c, and keywords reuses CreateAreaRequest.serializers[2].
        return new KSerializer[]{p0.a, BuiltinSerializersKt.c(p0.a), BuiltinSerializersKt.c(serializers[2])};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public CreateAreaRequest deserialize(p3.b_2 decoder) {
        o3.g_2 descriptor = getDescriptor();
        p3.a_2 decoder2 = decoder.b(descriptor);
        KSerializer[] serializers = CreateAreaRequest.serializers;
        boolean reading = true;
        String name = null;
        String color = null;
        List keywords = null;
        // Bit mask of the elements that were read.
        int i = 0;

        while (reading) {
            int index = decoder2.t(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = decoder2.x(descriptor, 0);
                    // The bits are name 1, color 2 and keywords 4. A body with only name and
                    // keywords ends as 1 | 4 = 5, so the constructor sets color to null.
                    i |= 1;
                    break;
                case 1:
                    color = (String) decoder2.l(descriptor, 1, p0.a, color);
                    i |= 2;
                    break;
                case 2:
                    keywords = (List) decoder2.l(descriptor, 2, serializers[2], keywords);
                    i |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        decoder2.s(descriptor);
        return new CreateAreaRequest(i, name, color, keywords);
    }

    @Override
    public void serialize(p3.c_2 encoder, Object obj) {
        serialize(encoder, (CreateAreaRequest) obj);
    }

    public void serialize(p3.c_2 encoder, CreateAreaRequest obj) {
        o3.g_2 descriptor = getDescriptor();
        s3.o_2 output = encoder.b(descriptor);
        output.w(descriptor, 0, obj.name);
        // A null color is left out unless output.y is true. When read back, its unset bit restores
        // null.
        if (output.y(descriptor) || obj.color != null) {
            output.u(descriptor, 1, p0.a, obj.color);
        }

        if (output.y(descriptor) || obj.keywords != null) {
            output.u(descriptor, 2, CreateAreaRequest.serializers[2], obj.keywords);
        }

        output.x(descriptor);
    }

    @Override
    public o3.g_2 getDescriptor() {
        return descriptor;
    }

    static {
        CreateAreaRequestSerializer serializer = new CreateAreaRequestSerializer();
        INSTANCE = serializer;
        // Names must be added in the same index order that deserialize and serialize use.
        d0_2 builder = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.CreateAreaRequest", serializer, 3);
        builder.m("name", false);
        builder.m("color", true);
        builder.m("keywords", true);
        descriptor = builder;
    }
}
