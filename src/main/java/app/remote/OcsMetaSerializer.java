package app.remote;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import q3.C;
import q3.J_2;
import q3.b0_2;
import q3.d0_2;
import q3.p0;

/**
 * Serializer for OcsMeta. One shared INSTANCE holds the descriptor, which the static block builds
 * once.
 */
public final class OcsMetaSerializer implements C {

    public static final OcsMetaSerializer INSTANCE;
    public static final int $stable = 8;
    private static final o3.g_2 descriptor;

    static {
        OcsMetaSerializer ocsMetaSerializer = new OcsMetaSerializer();
        INSTANCE = ocsMetaSerializer;
        // The order of the m calls (status, statuscode, message) fixes indices 0, 1 and 2 in
        // deserialize, serialize and childSerializers. Reordering them breaks all three.
        d0_2 pluginGeneratedSerialDescriptor = new d0_2("dev.otherworld.shoppinglist.data.remote.OcsMeta", ocsMetaSerializer, 3);
        // true marks each element optional, so input that omits it still decodes, and OcsMeta
        // fills in its default.
        pluginGeneratedSerialDescriptor.m("status", true);
        pluginGeneratedSerialDescriptor.m("statuscode", true);
        pluginGeneratedSerialDescriptor.m("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    private OcsMetaSerializer() {}

    @Override
    public void serialize(p3.c_2 encoder, Object value) {
        serialize(encoder, (OcsMeta) value);
    }

    @Override
    public OcsMeta deserialize(p3.b_2 decoder) {
        o3.g_2 descriptor = OcsMetaSerializer.descriptor;
        p3.a_2 beginStructure = decoder.b(descriptor);
        String status = null;
        boolean running = true;
        // Each bit marks a field that was present in the input.
        int seenMask = 0;
        int statuscode = 0;
        String message = null;
        while (running) {
            // -1 means no elements remain. Any index above 2 is rejected below.
            int index = beginStructure.t(descriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                status = beginStructure.x(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                statuscode = beginStructure.m(descriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new kotlinx.serialization.i_2(index);
                }
                // The nullable string serializer reads message, so an explicit null is accepted
                // and kept.
                message = (String) beginStructure.l(descriptor, 2, p0.a, message);
                seenMask |= 4;
            }
        }
        // This must run after the loop, once every element has been consumed.
        beginStructure.s(descriptor);
        return new OcsMeta(seenMask, statuscode, status, message);
    }

    public void serialize(p3.c_2 encoder, OcsMeta value) {
        o3.g_2 descriptor = OcsMetaSerializer.descriptor;
        s3.o_2 beginStructure = encoder.b(descriptor);
        // A field is written only when it differs from the default OcsMeta gives a missing field,
        // or when the encoder asks for defaults. Example: status "ok", code 0 and message null
        // writes only status. Decoding that gives seenMask 1, the constructor restores 0 and null,
        // and the result equals the original.
        boolean shouldEncodeElementDefault = beginStructure.y(descriptor);
        String status = value.status;
        if (shouldEncodeElementDefault || !Intrinsics.areEqual(status, "")) {
            beginStructure.w(descriptor, 0, status);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.y(descriptor);
        int statuscode = value.statusCode;
        if (shouldEncodeElementDefault2 || statuscode != 0) {
            beginStructure.s(1, statuscode, descriptor);
        }
        boolean shouldEncodeElementDefault3 = beginStructure.y(descriptor);
        String message = value.message;
        if (shouldEncodeElementDefault3 || message != null) {
            beginStructure.u(descriptor, 2, p0.a, message);
        }
        beginStructure.x(descriptor);
    }

    @Override
    public final kotlinx.serialization.a_2[] childSerializers() {
        p0 stringSerializer = p0.a;
        // The order must match the element indices: string, int, then nullable string.
        return new kotlinx.serialization.a_2[]{stringSerializer, J_2.a, BuiltinSerializersKt.c(stringSerializer)};
    }

    @Override
    public final o3.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public kotlinx.serialization.a_2[] typeParametersSerializers() {
        return b0_2.b;
    }
}
