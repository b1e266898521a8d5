package app.database;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class KeywordsConverter {
    public static final Json serializer;

    static {
        serializer = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
    }

    // A blank value stands for an empty keyword list.
    public static List parseKeywords(String json) {
        Intrinsics.checkNotNullParameter(json, "value");
        if (StringsKt.isBlank(json)) {
            return CollectionsKt.emptyList();
        }
        // Values are read as a list of strings, the shape AreaInsertionAdapter writes.
        KSerializer<List<String>> listSerializer = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        return (List) serializer.decodeFromString(listSerializer, json);
    }
}
