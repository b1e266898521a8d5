package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import o3.g_2;
import p3.a_2;
import p3.b_2;
import p3.c_2;
import q3.b0_2;
import q3.d0_2;
import q3.p0;
import s3.o_2;

/**
 * Serializer for one required element, id, and six optional ones; it decodes into ShoppingList.
 */
public final class ListDtoSerializer implements q3.C {
    public static final int $stable;
    public static final ListDtoSerializer INSTANCE = new ListDtoSerializer();
    private static final g_2 descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        p0 stringSerializer = p0.a;
        // The array order must match the element indices registered below: id, title, userId,
        // permission, isOwner, createdAt, updatedAt.
        return new KSerializer[]{q3.O_2.a, stringSerializer, BuiltinSerializersKt.c(stringSerializer), q3.J_2.a, q3.f_2.a, BuiltinSerializersKt.c(stringSerializer), BuiltinSerializersKt.c(stringSerializer)};
    }

    static {
        d0_2 descriptorBuilder = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.ListDto", INSTANCE, 7);
        // id is the only element registered with false. The six registered with true are exactly
        // those serialize may leave out.
        descriptorBuilder.m("id", false);
        descriptorBuilder.m("title", true);
        descriptorBuilder.m("userId", true);
        descriptorBuilder.m("permission", true);
        descriptorBuilder.m("isOwner", true);
        descriptorBuilder.m("createdAt", true);
        descriptorBuilder.m("updatedAt", true);
        descriptor = descriptorBuilder;
        $stable = 8;
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    private ListDtoSerializer() {
    }

    @Override
    public final ShoppingList deserialize(b_2 decoder) {
        W2.o_2.f(decoder, "decoder");
        g_2 serialDescriptor = descriptor;
        a_2 input = decoder.b(serialDescriptor);
        // Locals start as placeholders. A field that never arrives reaches the constructor with
        // its seen0 bit cleared; for example, input holding only id gives a seen0 of 1.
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
            int index = input.t(serialDescriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    id = input.j(serialDescriptor, 0);
                    seen0 |= 1;
                    continue;
                case 1:
                    title = input.x(serialDescriptor, 1);
                    seen0 |= 2;
                    continue;
                case 2:
                    userId = (String) input.l(serialDescriptor, 2, p0.a, userId);
                    seen0 |= 4;
                    continue;
                case 3:
                    permission = input.m(serialDescriptor, 3);
                    seen0 |= 8;
                    continue;
                case 4:
                    isOwner = input.w(serialDescriptor, 4);
                    seen0 |= 16;
                    continue;
                case 5:
                    createdAt = (String) input.l(serialDescriptor, 5, p0.a, createdAt);
                    seen0 |= 32;
                    continue;
                case 6:
                    updatedAt = (String) input.l(serialDescriptor, 6, p0.a, updatedAt);
                    seen0 |= 64;
                    continue;
                default:
                    // Any index outside -1 through 6 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        input.s(serialDescriptor);
        // Argument order differs from element order and must follow the ShoppingList constructor.
        return new ShoppingList(seen0, permission, id, title, userId, createdAt, updatedAt, isOwner);
    }

    @Override
    public void serialize(c_2 encoder, Object value) {
        serialize(encoder, (ShoppingList) value);
    }

    public final void serialize(c_2 encoder, ShoppingList value) {
        W2.o_2.f(encoder, "encoder");
        W2.o_2.f(value, "value");
        g_2 serialDescriptor = descriptor;
        o_2 output = encoder.b(serialDescriptor);
        // id is always written.
        output.t(serialDescriptor, 0, value.id);
        // Optional fields are skipped while they hold their default values, unless the output asks for them.
        boolean encodeTitle = output.y(serialDescriptor);
        String title = value.title;
        // title is left off when it equals the empty string.
        if (encodeTitle || !W2.o_2.a(title, "")) {
            output.w(serialDescriptor, 1, title);
        }
        boolean encodeUserId = output.y(serialDescriptor);
        String userId = value.userId;
        if (encodeUserId || userId != null) {
            output.u(serialDescriptor, 2, p0.a, userId);
        }
        boolean encodePermission = output.y(serialDescriptor);
        int permission = value.permission;
        // permission is left off when it equals 1.
        if (encodePermission || permission != 1) {
            output.s(3, permission, serialDescriptor);
        }
        boolean encodeIsOwner = output.y(serialDescriptor);
        boolean isOwner = value.isOwner;
        // isOwner is written only when false, so true is the value left off.
        if (encodeIsOwner || !isOwner) {
            output.p(serialDescriptor, 4, isOwner);
        }
        boolean encodeCreatedAt = output.y(serialDescriptor);
        String createdAt = value.createdAt;
        if (encodeCreatedAt || createdAt != null) {
            output.u(serialDescriptor, 5, p0.a, createdAt);
        }
        boolean encodeUpdatedAt = output.y(serialDescriptor);
        String updatedAt = value.updatedAt;
        if (encodeUpdatedAt || updatedAt != null) {
            output.u(serialDescriptor, 6, p0.a, updatedAt);
        }
        output.x(serialDescriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }
}
