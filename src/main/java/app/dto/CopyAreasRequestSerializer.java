package app.dto;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import q3.b0_2;
import q3.d0_2;

/**
 * Serializer for CopyAreasRequest with one required element, sourceListId at index 0. INSTANCE is
 * the only instance and is built in the static block.
 */
public final class CopyAreasRequestSerializer
        implements q3.C {
    public static final int $stable = 8;

    public static final CopyAreasRequestSerializer INSTANCE;

    private static final o3.g_2 descriptor;

    private CopyAreasRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{q3.O_2.a};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public CopyAreasRequest deserialize(p3.b_2 decoder) {
        o3.g_2 descriptor = getDescriptor();
        p3.a_2 decoder2 = decoder.b(descriptor);
        // Bit mask of the elements that were read.
        int i = 0;
        boolean reading = true;
        long sourceListId = 0L;

        while (reading) {
            // An index of -1 ends the loop. Any index other than 0 fails with
            // UnknownFieldException instead of being skipped.
            int index = decoder2.t(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                sourceListId = decoder2.j(descriptor, 0);
                // With a single element, setting the mask to 1 is enough. A repeated key
                // overwrites the earlier sourceListId.
                i = 1;
            }
        }

        decoder2.s(descriptor);
        return new CopyAreasRequest(sourceListId, i);
    }

    @Override
    public void serialize(p3.c_2 encoder, Object obj) {
        serialize(encoder, (CopyAreasRequest) obj);
    }

    public void serialize(p3.c_2 encoder, CopyAreasRequest obj) {
        o3.g_2 descriptor = getDescriptor();
        s3.o_2 output = encoder.b(descriptor);
        output.t(descriptor, 0, obj.sourceListId);
        output.x(descriptor);
    }

    @Override
    public o3.g_2 getDescriptor() {
        return descriptor;
    }

    static {
        CopyAreasRequestSerializer serializer = new CopyAreasRequestSerializer();
        INSTANCE = serializer;
        // The element count 1 must equal the number of names added below, in index order.
        d0_2 builder = new d0_2("dev.otherworld.shoppinglist.data.remote.dto.CopyAreasRequest", serializer, 1);
        builder.m("sourceListId", false);
        descriptor = builder;
    }
}
