/*
 * Each invoke returns a fresh value chosen by kind. Kind 0 gives a Compose mutable state holding
 * false, kind 1 gives a boxed 0.0f, and kinds 3 to 6 and the default give the descriptor of one
 * kotlinx.serialization JSON element serializer. Kind 2 throws SerializationException instead of
 * returning a value. The supplier keeps no state besides kind, so repeated calls with kind 0 give
 * independent states.
 */
package app.items;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Values 0 to 6 select named branches. Any other value, negative ones included, falls to the
     * default and yields the JsonArraySerializer descriptor.
     */
    public final int kind;

    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
                // Returns the result of SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()). Each call makes a separate state.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
            case 1:
                return Float.valueOf(0.0f);
            case 2:
                // A caller that builds kind 2 gets this exception on every invoke and never a
                // value.
                throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 3:
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 4:
                return JsonNullSerializer.INSTANCE.getDescriptor();
            case 5:
                // JsonLiteralSerializer is private to the library; the JsonElement descriptor's element 2 is its descriptor.
                return JsonElement.Companion.serializer().getDescriptor().getElementDescriptor(2);
            case 6:
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            default:
                return JsonArraySerializer.INSTANCE.getDescriptor();
        }
    }
}
