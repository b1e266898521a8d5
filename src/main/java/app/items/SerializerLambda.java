package app.items;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import model.AreaModel;
import model.ItemRecord;
import ui.ItemScreen;

public final class SerializerLambda implements V2.e_2 {
    public final int kind;

    /**
     * The byte only distinguishes this overload. It is never stored.
     */
    public SerializerLambda(int i, byte b) {
        this.kind = i;
    }

    /**
     * The second int becomes kind. The first is ignored.
     */
    public SerializerLambda(int i, int i2) {
        this.kind = i2;
        switch (i2) {
            case 3:
                // reading the field makes sure n2.c_2 is initialized
                Q.a_2 lambda = n2.c_2.a;
                return;
            default:
                return;
        }
    }

    @Override
    public final Object h(Object first, Object second) {
        J2.F_2 unit = J2.F_2.a;
        t3.a_2 module = t3.c_2.a;
        int i = 0;
        int i2 = this.kind;
        switch (i2) {
            case 0: {
                I.p_2 composer = (I.p_2) first;
                ((Integer) second).intValue();
                ItemScreen.EmptyContent(I.d_2.T(1), composer);
                return unit;
            }
            case 1: {
                ((Integer) first).intValue();
                AreaModel areaModel = (AreaModel) second;
                W2.o_2.f(areaModel, "area");
                return Long.valueOf(areaModel.id);
            }
            case 2: {
                ((Integer) first).intValue();
                ItemRecord itemRecord = (ItemRecord) second;
                W2.o_2.f(itemRecord, "item");
                return Long.valueOf(itemRecord.id);
            }
            case 3: {
                I.p_2 composer = (I.p_2) first;
                ((Integer) second).intValue();
                int changed = I.d_2.T(7);
                Q.a_2 lambda = n2.c_2.a;
                I2.d_2.a(changed, composer);
                return unit;
            }
            case 4: {
                a0.d_2 draggingItem = (a0.d_2) first;
                a0.d_2 item = (a0.d_2) second;
                W2.o_2.f(draggingItem, "draggingItem");
                W2.o_2.f(item, "item");
                // True when the item's y lies in the half-open range [b, d) of draggingItem. With
                // b = 100 and d = 150, y = 100 matches and y = 150 does not.
                float y = a0.c_2.e(item.b());
                if (y >= draggingItem.b && y < draggingItem.d) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
            }
            case 5: {
                a0.d_2 draggingItem = (a0.d_2) first;
                a0.d_2 item = (a0.d_2) second;
                W2.o_2.f(draggingItem, "draggingItem");
                W2.o_2.f(item, "item");
                // Same half-open test on x against a and c. With a = 0 and c = 40, x = 39.9
                // matches and x = 40 does not.
                float x = a0.c_2.d(item.b());
                if (x >= draggingItem.a && x < draggingItem.c) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
            }
            case 6: {
                a3.b_2 clazz = (a3.b_2) first;
                List types = (List) second;
                W2.o_2.f(clazz, "clazz");
                W2.o_2.f(types, "types");
                // Both serializer branches look up argument serializers from the same module with
                // the flag true and pass the result to W2.o_2.c before use.
                ArrayList serializers = SerializersKt.d(module, types, true);
                W2.o_2.c(serializers);
                return SerializersKt.a(clazz, serializers, new kotlinx.serialization.g_2(0, types));
            }
            default: {
                a3.b_2 clazz = (a3.b_2) first;
                List types = (List) second;
                W2.o_2.f(clazz, "clazz");
                W2.o_2.f(types, "types");
                ArrayList serializers = SerializersKt.d(module, types, true);
                W2.o_2.c(serializers);
                // Unlike case 6, this branch passes the result through BuiltinSerializersKt.c. It
                // returns null if no serializer is found.
                kotlinx.serialization.a_2 serializer = SerializersKt.a(clazz, serializers, new kotlinx.serialization.g_2(1, types));
                if (serializer != null) {
                    return BuiltinSerializersKt.c(serializer);
                }
                return null;
            }
        }
    }
}
