package app.database;

import W2.E_2;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class KeywordsConverter {
    public static final r3.l_2 serializer;

    static {
        serializer = a.a_2.j(new A2.c_2(21));
    }

    // A blank value stands for an empty keyword list.
    public static List parseKeywords(String json) {
        W2.o_2.f(json, "value");
        if (c3.i_2.C0(json)) {
            return K2.u_2.d;
        }
        // Values are read as a list of strings, the shape AreaInsertionAdapter writes.
        q3.c_2 listSerializer = BuiltinSerializersKt.a(BuiltinSerializersKt.serializer(E_2.a));
        return (List) serializer.a(json, listSerializer);
    }
}
