package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import q3.b0_2;
import q3.d0_2;
import q3.p0;

/**
 * Serializer for CreateLinkRequest. permission at index 0 is required; password at 1 and expiresAt
 * at 2 may be left out.
 */
public final class CreateLinkRequestSerializer
        implements q3.C {
    public static final int $stable = 8;

    public static final CreateLinkRequestSerializer INSTANCE;

    private static final o3.g_2 descriptor;

    private CreateLinkRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{q3.J_2.a, BuiltinSerializersKt.c(p0.a), BuiltinSerializersKt.c(p0.a)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public CreateLinkRequest deserialize(p3.b_2 decoder) {
        o3.g_2 descriptor = getDescriptor();
        p3.a_2 decoder2 = decoder.b(descriptor);
        // Bit mask of the elements that were read.
        int i = 0;
        // 0 is only a placeholder. The constructor rejects input without the permission bit, so an
        // absent permission never becomes 0.
        int permission = 0;

        String password = null;
        String expiresAt = null;

        boolean reading = true;
        while (reading) {
            int index = decoder2.t(descriptor);
            switch(index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    permission = decoder2.m(descriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    password = (String) decoder2.l(descriptor, 1, p0.a, password);
                    // The bits are permission 1, password 2 and expiresAt 4. A body with
                    // permission and expiresAt gives 1 | 4 = 5.
                    i |= 2;
                    break;
                case 2:
                    expiresAt = (String) decoder2.l(descriptor, 2, p0.a, expiresAt);
                    i |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        decoder2.s(descriptor);
        return new CreateLinkRequest(i, permission, password, expiresAt);
    }

    @Override
    public void serialize(p3.c_2 encoder, Object obj) {
        serialize(encoder, (CreateLinkRequest) obj);
    }

    public void serialize(p3.c_2 encoder, CreateLinkRequest obj) {
        o3.g_2 descriptor = getDescriptor();
        s3.o_2 output = encoder.b(descriptor);
        // Unlike the other writes, this call takes the index first and the descriptor last.
        output.s(0, obj.permission, descriptor);
        // password and expiresAt are skipped while null unless output.y is true. When read back,
        // they stay null.
        if (output.y(descriptor) || obj.password != null) {
            output.u(descriptor, 1, p0.a, obj.password);
        }

        if (output.y(descriptor) || obj.expiresAt != null) {
            output.u(descriptor, 2, p0.a, obj.expiresAt);
        }

        output.x(descriptor);
    }

    @Override
    public o3.g_2 getDescriptor() {
        return descriptor;
    }

    static {
        CreateLinkRequestSerializer serializer = new CreateLinkRequestSerializer();
        INSTANCE = serializer;
        d0_2 builder = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.CreateLinkRequest", serializer, 3);
        builder.m("permission", false);
        builder.m("password", true);
        builder.m("expiresAt", true);
        descriptor = builder;
    }
}
