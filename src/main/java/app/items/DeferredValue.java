/*
 * Holds one action or lookup, chosen by kind, and runs it only when invoke is called with no
 * arguments. Kinds 0 to 2 have UI or view-model side effects and return Unit: kind 0 triggers the
 * list controller's action, kind 1 hides the software keyboard, and kind 2 dispatches a LinkTask
 * for the sharing view model. Kind 3 and the default build serial descriptors for a polymorphic
 * serializer and for kotlin.Unit. Kind 4 reads the classifier of the first KType in a list, and
 * kind 5 returns a descriptor's hash code. SerializerLambda creates kind 4 with the type-argument
 * list it is resolving.
 */
package app.items;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.reflect.KType;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;

import java.util.List;

import sharing.LinkTask;
import sharing.SharingViewModel;

/**
 * kind fixes both the branch and the type value is cast to. A mismatched value throws
 * ClassCastException inside invoke().
 */
public final class DeferredValue implements Function0 {
    public final int kind;
    public final Object value;

    public DeferredValue(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                ((ItemListController) value).invokeAction();
                return Unit.INSTANCE;
            case 1:
                ((SoftwareKeyboardController) value).hide();
                return Unit.INSTANCE;
            case 2:
                SharingViewModel viewModel = (SharingViewModel) value;
                viewModel.dispatch(new LinkTask(viewModel, null, 2));
                return Unit.INSTANCE;
            case 3: {
                PolymorphicSerializer polymorphic = (PolymorphicSerializer) value;
                // Builds an OPEN polymorphic descriptor named kotlinx.serialization.Polymorphic
                // with no type parameters, whose elements are set up by IngredientLambda kind 3
                // over the same serializer. withContext then attaches the serializer's base class
                // to it.
                SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new IngredientLambda(3, polymorphic));
                KClass context = polymorphic.getBaseClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return ContextAwareKt.withContext(descriptor, context);
            }
            case 4:
                // Expects a non-empty list: an empty one throws IndexOutOfBoundsException. Only
                // the first type's classifier is returned.
                KType element = (KType) ((List) value).get(0);
                return element.getClassifier();
            case 5: {
                SerialDescriptor descriptor = (SerialDescriptor) value;
                // The type parameters are private; the descriptor's own hashCode is this same hashCodeImpl value.
                return descriptor.hashCode();
            }
            default:
                // Builds an OBJECT-kind descriptor named kotlin.Unit, whose builder is
                // IngredientLambda kind 5 over the given ObjectSerializer.
                return SerialDescriptorsKt.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], new IngredientLambda(5, (ObjectSerializer) value));
        }
    }
}
