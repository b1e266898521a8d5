package app.items;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;

/**
 * kind fixes both the branch and the type value is cast to. A mismatched value throws
 * ClassCastException inside a().
 */
public final class DeferredValue implements Function0 {
    public final int kind;
    public final Object value;

    public DeferredValue(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.value;
        switch (i) {
            case 0:
                ((ItemListController) obj).invokeAction();
                return Unit.INSTANCE;
            case 1:
                ((E2.t_2) obj).e();
                return Unit.INSTANCE;
            case 2:
                G2.n_2 source = (G2.n_2) obj;
                source.e(new N3.I_2(source, null, 2));
                return Unit.INSTANCE;
            case 3: {
                PolymorphicSerializer polymorphic = (PolymorphicSerializer) obj;
                // Builds a descriptor named "kotlinx.serialization.Polymorphic" and pairs it with
                // the context of the same object.
                o3.h_2 descriptor = C3.k_2.h("kotlinx.serialization.Polymorphic", o3.c_2.c, new SerialDescriptor[0], new IngredientLambda(3, polymorphic));
                KClass context = polymorphic.a_3;
                Intrinsics.checkNotNullParameter(context, "context");
                return new o3.b_2(descriptor, context);
            }
            case 4:
                // Reads only element 0. An empty list throws IndexOutOfBoundsException.
                q3.K_2 element = (q3.K_2) ((ArrayList) obj).get(0);
                return element.b();
            case 5: {
                o3.h_2 descriptor = (o3.h_2) obj;
                return q3.b0_2.e(descriptor, descriptor.j);
            }
            default:
                return C3.k_2.h("kotlin.Unit", o3.j_2.f, new SerialDescriptor[0], new IngredientLambda(5, (q3.Y_2) obj));
        }
    }
}
