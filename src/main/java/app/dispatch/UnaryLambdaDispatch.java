/*
 * Packs many small one-argument lambdas into one Function1 whose kind, fixed at construction,
 * picks the behaviour in invoke. The groups are navigation argument setup, navigation pop-up
 * options, field selectors for area and list records, kotlinx.serialization serializer lookup and
 * Json configuration, a JSON element descriptor, JSON object entry formatting, and regex quoting
 * for any other kind. Each branch casts its argument to the type it expects, so a caller must pair
 * a kind with the right input. Configuring branches change the builder they receive and return
 * Unit.INSTANCE, and no state is kept between calls.
 */
package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;

import app.items.DefaultValueSupplier;
import app.items.ListRow;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.material3.SheetValue;

import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.serialization.json.internal.StringOpsKt;

import jsonsupport.DeferredDescriptor;
import kotlinx.serialization.json.JsonBuilder;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.database.AreaEntity;
import app.model.ListSummary;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import androidx.navigation.PopUpToBuilder;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.collections.CollectionsKt;


/**
 * Instances differ only in kind, so behaviour is fixed at construction and invoke holds no state
 * of its own.
 */
public final class UnaryLambdaDispatch implements Function1 {

    /**
     * Fixed per instance; values 0–24 have their own branch and every other value reaches the
     * regex-quoting default.
     */
    public final int kind;

    public UnaryLambdaDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object1) {
        // Kinds 0–6 configure navigation arguments. The listId arguments (Long) get no default, while
        // string and boolean arguments get a default.
        switch (this.kind) {
            case 0: {
                NavArgumentBuilder builder = (NavArgumentBuilder) object1;
                // Kotlin's parameter check throws NullPointerException naming the receiver when
                // the builder is null, before any setting is made.
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                // Without a default, a non-nullable long argument has to come from the route
                // itself.
                builder.setType(NavType.LongType);
                return Unit.INSTANCE;
            }
            case 1: {
                NavArgumentBuilder builder = (NavArgumentBuilder) object1;
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                builder.setType(NavType.StringType);
                // An empty string default lets the route omit this argument.
                builder.setDefaultValue("");
                return Unit.INSTANCE;
            }
            case 2: {
                NavArgumentBuilder builder = (NavArgumentBuilder) object1;
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                builder.setType(NavType.BoolType);
                // A missing boolean argument reads as true.
                builder.setDefaultValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 3: {
                NavArgumentBuilder builder = (NavArgumentBuilder) object1;
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                builder.setType(NavType.LongType);
                return Unit.INSTANCE;
            }
            case 4: {
                NavArgumentBuilder builder = (NavArgumentBuilder) object1;
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                builder.setType(NavType.StringType);
                builder.setDefaultValue("");
                return Unit.INSTANCE;
            }
            case 5: {
                NavArgumentBuilder builder = (NavArgumentBuilder) object1;
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                builder.setType(NavType.LongType);
                return Unit.INSTANCE;
            }
            case 6: {
                NavArgumentBuilder builder = (NavArgumentBuilder) object1;
                Intrinsics.checkNotNullParameter(builder, "$this$navArgument");
                builder.setType(NavType.StringType);
                builder.setDefaultValue("");
                return Unit.INSTANCE;
            }
            // Kind 7 pops up to and including the "login" route, without saving state.
            case 7: {
                NavOptionsBuilder options = (NavOptionsBuilder) object1;
                options.popUpTo("login", (PopUpToBuilder popUpTo) -> {
                    // Inclusive also removes the destination itself, not just those above it.
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            case 8: {
                NavOptionsBuilder options = (NavOptionsBuilder) object1;
                // Uses the integer destination-id overload of popUpTo rather than a route string,
                // again inclusive.
                options.popUpTo(0, (PopUpToBuilder popUpTo) -> {
                    popUpTo.setInclusive(true);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
            // Kinds 9 and 11–16 are selectors that return one field of the item, either an id, a name or
            // a key.
            case 9: {
                AreaEntity area = (AreaEntity) object1;
                Intrinsics.checkNotNullParameter(area, "it");
                // Selectors return the field as is; callers receive Object and must cast to the
                // field's type.
                return area.id;
            }
            // Kind 10 sets no semantics.
            case 10: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) object1;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                return Unit.INSTANCE;
            }
            case 11: {
                AreaEntity area = (AreaEntity) object1;
                Intrinsics.checkNotNullParameter(area, "it");
                return area.id;
            }
            case 12: {
                AreaEntity area = (AreaEntity) object1;
                Intrinsics.checkNotNullParameter(area, "it");
                return area.name;
            }
            case 13: {
                AreaEntity area = (AreaEntity) object1;
                Intrinsics.checkNotNullParameter(area, "it");
                return area.name;
            }
            case 14: {
                AreaEntity area = (AreaEntity) object1;
                Intrinsics.checkNotNullParameter(area, "it");
                return area.id;
            }
            case 15: {
                ListRow listRow = (ListRow) object1;
                Intrinsics.checkNotNullParameter(listRow, "it");
                return listRow.getKey();
            }
            case 16: {
                ListSummary listSummary = (ListSummary) object1;
                Intrinsics.checkNotNullParameter(listSummary, "it");
                return listSummary.getIdent();
            }
            // Kind 17 ignores the TextLayoutResult.
            case 17: {
                TextLayoutResult layoutResult = (TextLayoutResult) object1;
                return Unit.INSTANCE;
            }
            case 18: {
                SheetValue candidate = (SheetValue) object1;
                Intrinsics.checkNotNullParameter(candidate, "it");
                // Accepts every sheet value, since the argument is only checked for null and then
                // ignored.
                return Boolean.TRUE;
            }
            // Kind 19 uses serializerOrNull. When that returns null, interfaces get a PolymorphicSerializer built
            // from the class and any other class yields null.
            case 19: {
                ClassReference classReference = (ClassReference) object1;
                Intrinsics.checkNotNullParameter(classReference, "it");
                // serializerOrNull looks up a serializer for the class and yields null instead of
                // throwing when none is found.
                KSerializer serializer = SerializersKt.serializerOrNull(classReference);
                if (serializer == null) {
                    // Only interfaces get the fallback, as a polymorphic serializer picks the
                    // concrete subtype at run time; classes without a serializer stay null.
                    if (JvmClassMappingKt.getJavaClass(classReference).isInterface()) {
                        serializer = new PolymorphicSerializer(classReference);
                    } else {
                        serializer = null;
                    }
                }
                return serializer;
            }
            // Kind 20 does the same lookup and passes a non-null result through
            // getNullable. A null lookup result stays null.
            case 20: {
                ClassReference classReference = (ClassReference) object1;
                Intrinsics.checkNotNullParameter(classReference, "it");
                KSerializer serializer = SerializersKt.serializerOrNull(classReference);
                if (serializer == null) {
                    if (JvmClassMappingKt.getJavaClass(classReference).isInterface()) {
                        serializer = new PolymorphicSerializer(classReference);
                    } else {
                        serializer = null;
                    }
                }
                if (serializer != null) {
                    // getNullable wraps the serializer so it also encodes and decodes null values.
                    return BuiltinSerializersKt.getNullable(serializer);
                }
                return null;
            }
            case 21: {
                JsonBuilder configBuilder = (JsonBuilder) object1;
                Intrinsics.checkNotNullParameter(configBuilder, "$this$Json");
                // Decoding skips JSON properties that have no matching field instead of failing.
                configBuilder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 22: {
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) object1;
                Intrinsics.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // Each element is added with no annotations and as not optional (the final false),
                // and its descriptor is a DeferredDescriptor around a DefaultValueSupplier of a
                // different kind, so the five entries share one construction pattern and differ
                // only in name and supplier kind.
                descriptorBuilder.element("JsonPrimitive", new DeferredDescriptor(new DefaultValueSupplier(3)), CollectionsKt.emptyList(), false);
                descriptorBuilder.element("JsonNull", new DeferredDescriptor(new DefaultValueSupplier(4)), CollectionsKt.emptyList(), false);
                descriptorBuilder.element("JsonLiteral", new DeferredDescriptor(new DefaultValueSupplier(5)), CollectionsKt.emptyList(), false);
                descriptorBuilder.element("JsonObject", new DeferredDescriptor(new DefaultValueSupplier(6)), CollectionsKt.emptyList(), false);
                descriptorBuilder.element("JsonArray", new DeferredDescriptor(new DefaultValueSupplier(7)), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 23: {
                Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>) object1;
                // The entry is checked for null as a whole, then split into key and value.
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                final String key = entry.getKey();
                final JsonElement element = entry.getValue();
                StringBuilder sb = new StringBuilder();
                // printQuoted writes the key in double quotes with JSON escaping, then the colon
                // and the element's own toString follow, so key name with a primitive 1 gives
                // "name":1.
                StringOpsKt.printQuoted(sb, key);
                sb.append(':');
                sb.append(element);
                final String entryText = sb.toString();
                Intrinsics.checkNotNullExpressionValue(entryText, "toString(...)");
                return entryText;
            }
            case 24: {
                JsonBuilder configBuilder = (JsonBuilder) object1;
                Intrinsics.checkNotNullParameter(configBuilder, "$this$Json");
                configBuilder.setIgnoreUnknownKeys(true);
                // Lenient parsing accepts input that strict JSON rejects, such as unquoted
                // strings.
                configBuilder.setLenient(true);
                // With explicit nulls off, null properties are left out when encoding, and absent
                // nullable properties decode as null.
                configBuilder.setExplicitNulls(false);
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) object1;
                Intrinsics.checkNotNullParameter(text, "it");
                // Pattern.quote wraps the text so every character matches literally; for a.b the
                // result is \Qa.b\E, where the dot no longer matches any character.
                final String quote = Pattern.quote(text);
                Intrinsics.checkNotNullExpressionValue(quote, "quote(...)");
                return quote;
            }
        }
    }
}
