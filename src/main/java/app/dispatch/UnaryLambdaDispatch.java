package app.dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;

import app.items.DefaultValueSupplier;
import app.items.ListRow;

import descriptors.DescriptorBuilder;

import events.Event;

import filters.Candidate;

import java.util.Map;
import java.util.regex.Pattern;

import jsonformat.JsonStrings;

import jsonsupport.DeferredDescriptor;
import jsonsupport.JsonConfigBuilder;

import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.database.AreaEntity;
import app.model.ListSummary;

import navargs.ArgumentSpec;

import navigation.ArgumentBuilder;
import navigation.ArgumentTypes;
import navigation.NavigationOptions;

import semantics.SemanticsConfig;

import serialsupport.SerializationHelper;


/**
 * One class per single-argument lambda shape. Each kind casts the argument to its own expected
 * type, so a mismatched kind throws ClassCastException.
 */
public final class UnaryLambdaDispatch implements Function1 {

    public final int kind;

    public UnaryLambdaDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object1) {
        // Kinds 0–6 configure navigation arguments. Integer arguments get no default, while string
        // and boolean arguments get a default and are marked hasDefault.
        switch (this.kind) {
            case 0: {
                ArgumentBuilder builder = (ArgumentBuilder) object1;
                Intrinsics.f(builder, "$this$navArgument");
                builder.spec.type = ArgumentTypes.INTEGER;
                return Unit.INSTANCE;
            }
            case 1: {
                ArgumentBuilder builder = (ArgumentBuilder) object1;
                Intrinsics.f(builder, "$this$navArgument");
                builder.spec.type = ArgumentTypes.STRING;
                ArgumentSpec spec = builder.spec;
                spec.defaultValue = "";
                spec.hasDefault = true;
                return Unit.INSTANCE;
            }
            case 2: {
                ArgumentBuilder builder = (ArgumentBuilder) object1;
                Intrinsics.f(builder, "$this$navArgument");
                builder.spec.type = ArgumentTypes.BOOLEAN;
                ArgumentSpec spec = builder.spec;
                spec.defaultValue = Boolean.TRUE;
                spec.hasDefault = true;
                return Unit.INSTANCE;
            }
            case 3: {
                ArgumentBuilder builder = (ArgumentBuilder) object1;
                Intrinsics.f(builder, "$this$navArgument");
                builder.spec.type = ArgumentTypes.INTEGER;
                return Unit.INSTANCE;
            }
            case 4: {
                ArgumentBuilder builder = (ArgumentBuilder) object1;
                Intrinsics.f(builder, "$this$navArgument");
                builder.spec.type = ArgumentTypes.STRING;
                ArgumentSpec spec = builder.spec;
                spec.defaultValue = "";
                spec.hasDefault = true;
                return Unit.INSTANCE;
            }
            case 5: {
                ArgumentBuilder builder = (ArgumentBuilder) object1;
                Intrinsics.f(builder, "$this$navArgument");
                builder.spec.type = ArgumentTypes.INTEGER;
                return Unit.INSTANCE;
            }
            case 6: {
                ArgumentBuilder builder = (ArgumentBuilder) object1;
                Intrinsics.f(builder, "$this$navArgument");
                builder.spec.type = ArgumentTypes.STRING;
                ArgumentSpec spec = builder.spec;
                spec.defaultValue = "";
                spec.hasDefault = true;
                return Unit.INSTANCE;
            }
            // Kind 7 pops up to and including the "login" route, without saving state, and marks
            // pop-up as configured.
            case 7: {
                NavigationOptions options = (NavigationOptions) object1;
                options.getClass();
                if (StringsKt.isBlank("login")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                options.popUpToRoute = "login";
                options.popUpToId = -1;
                options.inclusive = true;
                options.saveState = false;
                options.popUpConfigured = true;
                return Unit.INSTANCE;
            }
            // Kind 8 pops up by id 0 and includes that entry.
            case 8: {
                NavigationOptions options = (NavigationOptions) object1;
                options.popUpToId = 0;
                options.inclusive = false;
                options.inclusive = true;
                options.saveState = false;
                options.popUpConfigured = true;
                return Unit.INSTANCE;
            }
            // Kinds 9–16 are selectors that return one field of the item, either an id, a name or
            // a key.
            case 9: {
                AreaEntity areaModel = (AreaEntity) object1;
                Intrinsics.f(areaModel, "it");
                return areaModel.id;
            }
            case 10: {
                SemanticsConfig config = (SemanticsConfig) object1;
                Intrinsics.f(config, "$this$semantics");
                return Unit.INSTANCE;
            }
            case 11: {
                AreaEntity areaModel = (AreaEntity) object1;
                Intrinsics.f(areaModel, "it");
                return areaModel.id;
            }
            case 12: {
                AreaEntity areaModel = (AreaEntity) object1;
                Intrinsics.f(areaModel, "it");
                return areaModel.name;
            }
            case 13: {
                AreaEntity areaModel = (AreaEntity) object1;
                Intrinsics.f(areaModel, "it");
                return areaModel.name;
            }
            case 14: {
                AreaEntity areaModel = (AreaEntity) object1;
                Intrinsics.f(areaModel, "it");
                return areaModel.id;
            }
            case 15: {
                ListRow listRow = (ListRow) object1;
                Intrinsics.f(listRow, "it");
                return listRow.getKey();
            }
            case 16: {
                ListSummary listSummary = (ListSummary) object1;
                Intrinsics.f(listSummary, "it");
                return listSummary.getIdent();
            }
            // Kind 17 ignores the event.
            case 17: {
                Event event = (Event) object1;
                return Unit.INSTANCE;
            }
            // Kind 18 accepts every candidate.
            case 18: {
                Candidate candidate = (Candidate) object1;
                Intrinsics.f(candidate, "it");
                return Boolean.TRUE;
            }
            // Kind 19 uses SerializersKt.b. When that returns null, interfaces get a d_2 built
            // from the class and any other class yields null.
            case 19: {
                ClassReference classReference = (ClassReference) object1;
                Intrinsics.f(classReference, "it");
                KSerializer serializer = SerializersKt.b(classReference);
                if (serializer == null) {
                    if (SerializationHelper.isInterface(classReference)) {
                        serializer = new PolymorphicSerializer(classReference);
                    } else {
                        serializer = null;
                    }
                }
                return serializer;
            }
            // Kind 20 does the same lookup and passes a non-null result through
            // BuiltinSerializersKt.c. A null lookup result stays null.
            case 20: {
                ClassReference classReference = (ClassReference) object1;
                Intrinsics.f(classReference, "it");
                KSerializer serializer = SerializersKt.b(classReference);
                if (serializer == null) {
                    if (SerializationHelper.isInterface(classReference)) {
                        serializer = new PolymorphicSerializer(classReference);
                    } else {
                        serializer = null;
                    }
                }
                if (serializer != null) {
                    return BuiltinSerializersKt.c(serializer);
                }
                return null;
            }
            // Kind 21 ignores unknown keys. Kind 24 also ignores them, and in addition turns on
            // lenient parsing and turns off explicit nulls.
            case 21: {
                JsonConfigBuilder configBuilder = (JsonConfigBuilder) object1;
                Intrinsics.f(configBuilder, "$this$Json");
                configBuilder.ignoreUnknownKeys = true;
                return Unit.INSTANCE;
            }
            // Kind 22 adds the five JSON element kinds, in this order, each wrapped in a
            // DeferredDescriptor.
            case 22: {
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) object1;
                Intrinsics.f(descriptorBuilder, "$this$buildSerialDescriptor");
                DescriptorBuilder.addElement(descriptorBuilder, "JsonPrimitive", new DeferredDescriptor(new DefaultValueSupplier(3)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonNull", new DeferredDescriptor(new DefaultValueSupplier(4)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonLiteral", new DeferredDescriptor(new DefaultValueSupplier(5)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonObject", new DeferredDescriptor(new DefaultValueSupplier(6)));
                DescriptorBuilder.addElement(descriptorBuilder, "JsonArray", new DeferredDescriptor(new DefaultValueSupplier(7)));
                return Unit.INSTANCE;
            }
            // Kind 23 renders one object entry as a quoted key, a colon, then the element's
            // toString. For example, key a with element 1 gives "a":1.
            case 23: {
                Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>) object1;
                Intrinsics.f(entry, "<destruct>");
                final String key = (String) entry.getKey();
                final JsonElement element = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                JsonStrings.appendQuoted(sb, key);
                sb.append(':');
                sb.append(element);
                final String s = sb.toString();
                Intrinsics.e(s, "toString(...)");
                return s;
            }
            case 24: {
                JsonConfigBuilder configBuilder = (JsonConfigBuilder) object1;
                Intrinsics.f(configBuilder, "$this$Json");
                configBuilder.ignoreUnknownKeys = true;
                configBuilder.isLenient = true;
                configBuilder.explicitNulls = false;
                return Unit.INSTANCE;
            }
            // Any kind from 25 up quotes the string so that it matches literally in a regex,
            // meaning a "." matches only a dot.
            default: {
                String str = (String) object1;
                Intrinsics.f(str, "it");
                final String quote = Pattern.quote(str);
                Intrinsics.e(quote, "quote(...)");
                return quote;
            }
        }
    }
}
