package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.database.AreaEntity;
import model.ItemRecord;
import ui.ItemScreen;

public final class SerializerLambda implements Function2 {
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
                ComposableLambda lambda = n2.c_2.a;
                return;
            default:
                return;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        SerializersModule module = SerializersModuleKt.a;
        int i = 0;
        int i2 = this.kind;
        switch (i2) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ItemScreen.EmptyContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
            case 1: {
                ((Integer) first).intValue();
                AreaEntity areaModel = (AreaEntity) second;
                Intrinsics.checkNotNullParameter(areaModel, "area");
                return Long.valueOf(areaModel.id);
            }
            case 2: {
                ((Integer) first).intValue();
                ItemRecord itemRecord = (ItemRecord) second;
                Intrinsics.checkNotNullParameter(itemRecord, "item");
                return Long.valueOf(itemRecord.id);
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposableLambda lambda = n2.c_2.a;
                I2.d_2.a(changed, composer);
                return unit;
            }
            case 4: {
                a0.d_2 draggingItem = (a0.d_2) first;
                a0.d_2 item = (a0.d_2) second;
                Intrinsics.checkNotNullParameter(draggingItem, "draggingItem");
                Intrinsics.checkNotNullParameter(item, "item");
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
                Intrinsics.checkNotNullParameter(draggingItem, "draggingItem");
                Intrinsics.checkNotNullParameter(item, "item");
                // Same half-open test on x against a and c. With a = 0 and c = 40, x = 39.9
                // matches and x = 40 does not.
                float x = a0.c_2.d(item.b());
                if (x >= draggingItem.a && x < draggingItem.c) {
                    i = 1;
                }
                return Boolean.valueOf(i != 0);
            }
            case 6: {
                KClass clazz = (KClass) first;
                List types = (List) second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Both serializer branches look up argument serializers from the same module with
                // the flag true and pass the result to Intrinsics.checkNotNull before use.
                ArrayList serializers = SerializersKt.d(module, types, true);
                Intrinsics.checkNotNull(serializers);
                return SerializersKt.a(clazz, serializers, new kotlinx.serialization.g_2(0, types));
            }
            default: {
                KClass clazz = (KClass) first;
                List types = (List) second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                ArrayList serializers = SerializersKt.d(module, types, true);
                Intrinsics.checkNotNull(serializers);
                // Unlike case 6, this branch passes the result through BuiltinSerializersKt.c. It
                // returns null if no serializer is found.
                KSerializer serializer = SerializersKt.a(clazz, serializers, new kotlinx.serialization.g_2(1, types));
                if (serializer != null) {
                    return BuiltinSerializersKt.c(serializer);
                }
                return null;
            }
        }
    }
}
