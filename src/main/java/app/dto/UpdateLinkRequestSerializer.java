package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import q3.b0_2;
import q3.d0_2;
import q3.p0;

public final class UpdateLinkRequestSerializer implements q3.C {

    public static final UpdateLinkRequestSerializer INSTANCE;
    private static final o3.g_2 descriptor;
    public static final int $stable = 8;

    private UpdateLinkRequestSerializer() {
    }

    /**
     * The order of this array must match the descriptor: permission, password, removePassword,
     * expiresAt, removeExpiry.
     */
    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intNullable = BuiltinSerializersKt.c(q3.J_2.a);
        p0 stringSerializer = p0.a;
        return new KSerializer[]{intNullable, BuiltinSerializersKt.c(stringSerializer), BuiltinSerializersKt.c(q3.f_2.a), BuiltinSerializersKt.c(stringSerializer), BuiltinSerializersKt.c(q3.f_2.a)};
    }

    @Override
    public final o3.g_2 getDescriptor() {
        return descriptor;
    }

    /**
     * Each field index sets its own bit in seenMask (permission 1, password 2, removePassword 4,
     * expiresAt 8, removeExpiry 16). UpdateLinkRequest reads the same bits, so both places must
     * change together. Index -1 ends the loop, and fields may arrive in any order.
     */
    @Override
    public final UpdateLinkRequest deserialize(p3.b_2 decoder) {
        W2.o_2.f(decoder, "decoder");
        o3.g_2 serialDescriptor = getDescriptor();
        p3.a_2 composite = decoder.b(serialDescriptor);
        boolean decoding = true;
        Boolean removeExpiry = null;
        Integer permission = null;
        String password = null;
        String expiresAt = null;
        Boolean removePassword = null;
        int seenMask = 0;
        while (decoding) {
            int index = composite.t(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                permission = (Integer) composite.l(serialDescriptor, 0, q3.J_2.a, permission);
                seenMask |= 1;
            } else if (index == 1) {
                password = (String) composite.l(serialDescriptor, 1, p0.a, password);
                seenMask |= 2;
            } else if (index == 2) {
                removePassword = (Boolean) composite.l(serialDescriptor, 2, q3.f_2.a, removePassword);
                seenMask |= 4;
            } else if (index == 3) {
                expiresAt = (String) composite.l(serialDescriptor, 3, p0.a, expiresAt);
                seenMask |= 8;
            } else if (index == 4) {
                removeExpiry = (Boolean) composite.l(serialDescriptor, 4, q3.f_2.a, removeExpiry);
                seenMask |= 16;
            } else {
                // An index outside 0–4 stops decoding with an exception instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        composite.s(serialDescriptor);
        return new UpdateLinkRequest(seenMask, permission, password, removePassword, expiresAt, removeExpiry);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public void serialize(p3.c_2 encoder, Object value) {
        serialize(encoder, (UpdateLinkRequest) value);
    }

    /**
     * A null field is left out unless the check on composite asks for it. Deserialize turns an
     * absent field into null, so the field reads back as null either way.
     */
    public final void serialize(p3.c_2 encoder, UpdateLinkRequest updateLinkRequest) {
        W2.o_2.f(encoder, "encoder");
        W2.o_2.f(updateLinkRequest, "value");
        o3.g_2 serialDescriptor = getDescriptor();
        s3.o_2 composite = encoder.b(serialDescriptor);
        // Nothing pairs password with removePassword, or expiresAt with removeExpiry. Both members
        // of a pair can be sent in one request.
        if (composite.y(serialDescriptor) || updateLinkRequest.permission != null) {
            composite.u(serialDescriptor, 0, q3.J_2.a, updateLinkRequest.permission);
        }
        if (composite.y(serialDescriptor) || updateLinkRequest.password != null) {
            composite.u(serialDescriptor, 1, p0.a, updateLinkRequest.password);
        }
        if (composite.y(serialDescriptor) || updateLinkRequest.removePassword != null) {
            composite.u(serialDescriptor, 2, q3.f_2.a, updateLinkRequest.removePassword);
        }
        if (composite.y(serialDescriptor) || updateLinkRequest.expiresAt != null) {
            composite.u(serialDescriptor, 3, p0.a, updateLinkRequest.expiresAt);
        }
        if (composite.y(serialDescriptor) || updateLinkRequest.removeExpiry != null) {
            composite.u(serialDescriptor, 4, q3.f_2.a, updateLinkRequest.removeExpiry);
        }
        composite.x(serialDescriptor);
    }

    static {
        UpdateLinkRequestSerializer updateLinkRequestSerializer = new UpdateLinkRequestSerializer();
        INSTANCE = updateLinkRequestSerializer;
        // The order of the m calls fixes indices 0–4 used in deserialize and serialize. The
        // element count of 5 must match the number of calls.
        d0_2 classDescriptor = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.UpdateLinkRequest", updateLinkRequestSerializer, 5);
        classDescriptor.m("permission", true);
        classDescriptor.m("password", true);
        classDescriptor.m("removePassword", true);
        classDescriptor.m("expiresAt", true);
        classDescriptor.m("removeExpiry", true);
        descriptor = classDescriptor;
    }

}
