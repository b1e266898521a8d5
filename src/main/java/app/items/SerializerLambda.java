/*
 * Bundles unrelated two-argument callbacks selected by kind. Kinds 0 and 3 are composables: a list
 * divider and the app's navigation host. Kinds 1 and 2 extract ids from areas and item groups.
 * Kinds 4 and 5 are vertical and horizontal hit tests while dragging. Kind 6 is a serializer
 * lookup for a class and its type arguments, and any other kind returns the nullable form of that
 * lookup. The serializer branches hand DeferredValue kind 4 the type list, so reading the first
 * type's classifier waits until that function is invoked.
 */
package app.items;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.geometry.Rect;
import app.ui.ComposeBridges;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleKt;

import java.util.List;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.database.AreaEntity;
import model.ItemGroup;
import components.ItemListComponents;
import composables.ThemeSingletons;
import dev.otherworld.shoppinglist.MainActivityKt;

public final class SerializerLambda implements Function2 {
    public final int kind;

    /**
     * Stores kind only. Unlike the other constructor, it never reads ThemeSingletons.
     */
    public SerializerLambda(int kind, byte b) {
        this.kind = kind;
    }

    /**
     * Here the second int is the kind, and the first int is not stored.
     */
    public SerializerLambda(int i, int kind) {
        this.kind = kind;
        switch (kind) {
            case 3:
                // reading the field makes sure ThemeSingletons is initialized
                ComposableLambda lambda = ThemeSingletons.content;
                return;
            default:
                return;
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        // The empty serializers module is fetched on every call, even by branches that ignore it.
        // Only kinds 6 and above use it.
        SerializersModule module = SerializersModuleKt.getEmptySerializersModule();
        // Holds the hit-test result of kinds 4 and 5 as 0 or 1 before it is boxed as a Boolean.
        int inRange = 0;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // ListDivider receives updateChangedFlags(1) whatever the second argument held.
                ItemListComponents.ListDivider(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 1: {
                ((Integer) first).intValue();
                AreaEntity area = (AreaEntity) second;
                Intrinsics.checkNotNullParameter(area, "area");
                return Long.valueOf(area.id);
            }
            case 2: {
                ((Integer) first).intValue();
                ItemGroup list = (ItemGroup) second;
                Intrinsics.checkNotNullParameter(list, "item");
                return Long.valueOf(list.id);
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // 7 sets the low three flag bits before updateChangedFlags. As in the constructor,
                // reading ThemeSingletons.content only makes sure that class is initialized.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposableLambda lambda = ThemeSingletons.content;
                MainActivityKt.AppNavHost(composer, changed);
                return unit;
            }
            case 4: {
                // In both hit tests, the first Rect is the dragged item's bounds, and the second
                // is the candidate item, whose center point is tested.
                Rect draggingItem = (Rect) first;
                Rect item = (Rect) second;
                Intrinsics.checkNotNullParameter(draggingItem, "draggingItem");
                Intrinsics.checkNotNullParameter(item, "item");
                // True when the item's y lies in the half-open range [top, bottom) of draggingItem. With
                // top = 100 and bottom = 150, y = 100 matches and y = 150 does not.
                float y = ComposeBridges.offsetY(ComposeBridges.center(item));
                if (y >= draggingItem.getTop() && y < draggingItem.getBottom()) {
                    inRange = 1;
                }
                return Boolean.valueOf(inRange != 0);
            }
            case 5: {
                Rect draggingItem = (Rect) first;
                Rect item = (Rect) second;
                Intrinsics.checkNotNullParameter(draggingItem, "draggingItem");
                Intrinsics.checkNotNullParameter(item, "item");
                // Same half-open test on x against left and right. With left = 0 and right = 40, x = 39.9
                // matches and x = 40 does not.
                float x = ComposeBridges.offsetX(ComposeBridges.center(item));
                if (x >= draggingItem.getLeft() && x < draggingItem.getRight()) {
                    inRange = 1;
                }
                return Boolean.valueOf(inRange != 0);
            }
            case 6: {
                // Returns the parametrized serializer for clazz built from the resolved argument
                // serializers, or null when parametrizedSerializerOrNull finds none.
                KClass clazz = (KClass) first;
                List types = (List) second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                // Both serializer branches look up argument serializers from the same module with
                // the flag true and pass the result to Intrinsics.checkNotNull before use.
                List serializers = SerializersKt.serializersForParameters(module, types, true);
                Intrinsics.checkNotNull(serializers);
                // types is also captured by DeferredValue kind 4, which returns the classifier of
                // types.get(0) when invoked.
                return SerializersKt.parametrizedSerializerOrNull(clazz, serializers, new DeferredValue(4, types));
            }
            default: {
                KClass clazz = (KClass) first;
                List types = (List) second;
                Intrinsics.checkNotNullParameter(clazz, "clazz");
                Intrinsics.checkNotNullParameter(types, "types");
                List serializers = SerializersKt.serializersForParameters(module, types, true);
                Intrinsics.checkNotNull(serializers);
                // Unlike case 6, this branch passes the result through getNullable. It
                // returns null if no serializer is found.
                KSerializer serializer = SerializersKt.parametrizedSerializerOrNull(clazz, serializers, new DeferredValue(4, types));
                if (serializer != null) {
                    // getNullable wraps the found serializer so that it also handles null values.
                    return BuiltinSerializersKt.getNullable(serializer);
                }
                return null;
            }
        }
    }
}
