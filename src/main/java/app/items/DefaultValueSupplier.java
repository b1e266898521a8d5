package app.items;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.SerializationException;

/**
 * Supplies a value per kind. Kinds 3 and up return shared static instances rather than new
 * objects.
 */
public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                I.U_2 policy = SnapshotStateKt.structuralEqualityPolicy();
                Boolean bool = Boolean.FALSE;
                // Returns the result of SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()). Each call makes a separate call.
                return SnapshotStateKt.mutableStateOf(bool, policy);
            case 1:
                // reading the field makes sure N3.U_2 is initialized
                N3.U_2 instance = N3.U_2.e;
                return Float.valueOf(0.0f);
            case 2:
                // Always throws, so this kind never yields a value.
                throw new SerializationException("It is not possible to retrieve an array serializer using KClass alone, use KType instead or ArraySerializer factory");
            case 3:
                return r3.s_2.b;
            case 4:
                return r3.p_2.b;
            case 5:
                return r3.n_2.b;
            case 6:
                return r3.r_2.b;
            default:
                return r3.e_2.b;
        }
    }
}
