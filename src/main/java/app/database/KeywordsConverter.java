/*
 * Decodes keywords column text back into a list of strings, using one shared kotlinx Json instance
 * that AreaInsertionAdapter also uses for encoding.
 */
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
    /**
     * Built once in the static initializer, from the default settings with ignoreUnknownKeys
     * turned on.
     */
    public static final Json json;

    static {
        json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
    }

    // A blank value stands for an empty keyword list.
    public static List parseKeywords(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (StringsKt.isBlank(value)) {
            return CollectionsKt.emptyList();
        }
        KSerializer<List<String>> listSerializer = BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
        // Text that is not a JSON array of strings, such as plain words, makes decodeFromString
        // throw instead of returning an empty list.
        return (List) json.decodeFromString(listSerializer, value);
    }
}
