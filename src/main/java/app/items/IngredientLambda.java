/*
 * Dispatches on kind to one of nine single-argument behaviours: setting a semantics content
 * description, turning typed text into an add-or-merge action on the items list, comparing lazy
 * item indices, building serial descriptors for polymorphic, object and triple serializers,
 * formatting a descriptor element, and singularizing a word. The items branch reads one UI state
 * snapshot, splits a leading quantity and unit off the trimmed text with the parser's rules, then
 * either merges into an unchecked item whose normalized name matches or creates a new item placed
 * in the area with the longest matching keyword. The resulting action is launched in the
 * view-model scope. The payload's runtime type must suit the kind, since every branch casts it.
 */
package app.items;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import sh.calvin.reorderable.LazyCollectionItemInfo;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.lifecycle.ViewModelKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.database.AreaEntity;
import app.database.ItemEntity;

import parsing.ItemAction;
import parsing.ItemParser;
import parsing.MergeItem;
import parsing.NewItem;
import parsing.ParsedItem;
import parsing.ParserRules;
import parsing.Quantity;
import parsing.TextNormalizer;

import kotlinx.serialization.internal.TripleSerializer;


public final class IngredientLambda implements Function1 {
    /**
     * Values 0 to 7 pick specific branches; any other value falls through to the singularize
     * branch.
     */
    public final int kind;
    /**
     * Its type depends on kind: a String, the ItemsViewModel, a LazyCollectionItemInfo, a
     * serializer or descriptor, or the ItemParser.
     */
    public final Object payload;

    public IngredientLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) input;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Sets the node's content description to the captured string.
                SemanticsPropertiesKt.setContentDescription(semantics, (String) payload);
                return Unit.INSTANCE;
            }
            case 1: {
                String name = (String) input;
                Intrinsics.checkNotNullParameter(name, "name");
                ItemsViewModel viewModel = (ItemsViewModel) payload;
                // One snapshot of the UI state is read, so areas and items below come from the
                // same value.
                ItemsUiState uiState = viewModel.uiState.getValue();
                List areas = uiState.areas;
                ItemParser parser = viewModel.parser;
                parser.getClass();
                Intrinsics.checkNotNullParameter(areas, "areas");
                Iterable existing = uiState.items;
                Intrinsics.checkNotNullParameter(existing, "existing");
                String trimmed = StringsKt.trim(name).toString();
                int length = trimmed.length();
                ParserRules rules = parser.rules;
                ParsedItem parsed;
                // Split a leading count word or number (with its unit) from the item name
                if (length == 0) {
                    // Empty input yields an empty name with no quantity; the blank-name check
                    // below then produces no action.
                    parsed = new ParsedItem("", null);
                } else {
                    String lower = trimmed.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                    // Bare units are tried first in iteration order; the first whose text followed
                    // by a space or comma starts the lowercased input wins, and the quantity
                    // pattern runs only when none does. Example with a bare unit dozen: input
                    // Dozen eggs gives quantity 1 dozen and a name built from eggs through
                    // stripConnector and formatName.
                    Iterator bareUnitIterator = rules.bareUnits.iterator();
                    while (true) {
                        if (!bareUnitIterator.hasNext()) {
                            // Searches from index 0; group 1 is the number text, and the whole
                            // match length is cut off the front of the input. With no match, the
                            // full text becomes the name and the quantity stays null.
                            MatchResult match = parser.quantityPattern.find(trimmed, 0);
                            if (match == null) {
                                parsed = new ParsedItem(ItemParser.formatName(trimmed), null);
                            } else {
                                String quantity = StringsKt.trim(match.getGroupValues().get(1)).toString();
                                // When the rules treat a comma as a decimal separator, 1,5 becomes
                                // 1.5 so later amount parsing sees a dot.
                                if (rules.decimalSeparators.contains(",")) {
                                    quantity = StringsKt.replace(quantity, ",", ".", false);
                                }
                                String matchedText = match.getValue();
                                Intrinsics.checkNotNullExpressionValue(matchedText, "group(...)");
                                String rest = StringsKt.trim(trimmed.substring(matchedText.length())).toString();
                                String restLower = rest.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(restLower, "toLowerCase(...)");
                                String foundUnit = "";
                                // Keeps the longest unit that the rest starts with, followed by a
                                // space or comma, or that equals the rest. With units fl and fl
                                // oz, the rest fl oz milk matches both and fl oz is kept; an empty
                                // foundUnit means none matched.
                                for (String unit : rules.units) {
                                    if (StringsKt.startsWith(restLower, unit + " ", false) || StringsKt.startsWith(restLower, unit + ",", false) || restLower.equals(unit)) {
                                        if (unit.length() > foundUnit.length()) {
                                            foundUnit = unit;
                                        }
                                    }
                                }
                                if (foundUnit.length() > 0) {
                                    // Example: number 2 and unit kg give quantity 2 kg; the unit
                                    // is then removed from the rest and any connector is stripped.
                                    quantity = quantity + " " + foundUnit;
                                    String remaining = StringsKt.trim(rest.substring(foundUnit.length())).toString();
                                    rest = parser.stripConnector(remaining);
                                }
                                // Drops a comma left between quantity and name, as in 2, apples.
                                Pattern leadingComma = Pattern.compile("^,\\s*");
                                Intrinsics.checkNotNullExpressionValue(leadingComma, "compile(...)");
                                String removed = leadingComma.matcher(rest).replaceAll("");
                                Intrinsics.checkNotNullExpressionValue(removed, "replaceAll(...)");
                                String trimmedRemaining = StringsKt.trim(removed).toString();
                                // If nothing remains once the quantity is removed, the full
                                // trimmed input is used as the name instead, so the name is never
                                // empty here.
                                String nameClean = ItemParser.formatName(trimmedRemaining.length() == 0 ? trimmed : trimmedRemaining);
                                parsed = new ParsedItem(nameClean, quantity);
                            }
                            break;
                        } else {
                            String bareUnit = (String) bareUnitIterator.next();
                            if (StringsKt.startsWith(lower, bareUnit + " ", false) || StringsKt.startsWith(lower, bareUnit + ",", false)) {
                                String after = StringsKt.trim(trimmed.substring(bareUnit.length())).toString();
                                String parsedAfter = parser.stripConnector(after);
                                // Same fallback as in the quantity path: a bare unit with no
                                // following name keeps the whole input as the name.
                                if (parsedAfter.length() == 0) {
                                    parsedAfter = trimmed;
                                }
                                String cleanName = ItemParser.formatName(parsedAfter);
                                parsed = new ParsedItem(cleanName, "1 " + bareUnit);
                                break;
                            }
                        }
                    }
                }
                String parsedName = parsed.name;
                ItemAction result = null;
                // A blank parsed name leaves result null, so nothing is launched.
                if (!StringsKt.isBlank(parsedName)) {
                    String qty = parsed.quantity;
                    if (qty == null) {
                        // A missing quantity counts as one, which the merge below adds like any
                        // other amount.
                        qty = "1";
                    }
                    String normalizedNewName = parser.normalizeName(parsedName);
                    // Finds the first unchecked existing item whose normalizeName result equals
                    // the new name's; checked items are never merge targets, so a checked
                    // duplicate leads to a new item.
                    Iterator itemIterator = existing.iterator();
                    Object found;
                    while (true) {
                        if (!itemIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        Object next = itemIterator.next();
                        ItemEntity item = (ItemEntity) next;
                        if (!item.checked && Intrinsics.areEqual(parser.normalizeName(item.name), normalizedNewName)) {
                            found = next;
                            break;
                        }
                    }
                    ItemEntity duplicate = (ItemEntity) found;
                    if (duplicate == null) {
                        // Pick the area whose keyword gives the longest match
                        String normalizedName = TextNormalizer.normalize(parsedName);
                        Long matchedAreaId = null;
                        int bestMatchLen = 0;
                        // Areas are visited in sort order (ItemComparator mode 0). A keyword replaces the
                        // best match only when strictly longer, so on equal length the earlier
                        // area wins. matchedAreaId stays null when nothing matches.
                        for (AreaEntity area : (List<AreaEntity>) CollectionsKt.sortedWith(areas, new ItemComparator(0))) {
                            for (String keyword : (List<String>) area.keywords) {
                                if (!StringsKt.isBlank(keyword)) {
                                    String normalizedKeyword = TextNormalizer.normalize(keyword);
                                    // Containment is tested on normalized text. Example: if the
                                    // normalized name contains a 4-character keyword from one area
                                    // and a 6-character keyword from another, the 6-character one
                                    // wins whatever the area order.
                                    if (normalizedKeyword.length() > bestMatchLen && StringsKt.contains(normalizedName, normalizedKeyword, false)) {
                                        bestMatchLen = normalizedKeyword.length();
                                        matchedAreaId = area.id;
                                    }
                                }
                            }
                        }
                        // New item with the parsed name, the quantity (at least 1) and the matched
                        // area id or null; the last argument is false.
                        result = new NewItem(parsedName, qty, matchedAreaId, false);
                    } else {
                        String existingQty = duplicate.quantity;
                        String combined = "";
                        // Add the amounts when both quantities share a unit, else list both
                        combine: {
                            // Entered when either quantity is non-blank; with both blank, combined
                            // stays empty.
                            if (existingQty != null && !StringsKt.isBlank(existingQty) || !StringsKt.isBlank(qty)) {
                                if (existingQty != null && !StringsKt.isBlank(existingQty)) {
                                    if (StringsKt.isBlank(qty)) {
                                        // Reached only when the new quantity is blank, so the
                                        // existing quantity is kept unchanged.
                                        combined = existingQty;
                                    } else {
                                        Quantity oldQuantity = ItemParser.splitQuantity(existingQty);
                                        Quantity newQuantity = ItemParser.splitQuantity(qty);
                                        Double oldValue = oldQuantity.amount;
                                        // Numeric addition needs both amounts parsed and both
                                        // units equal after lowercasing and mapping through
                                        // unitAliases when an alias exists; otherwise control
                                        // falls through to listing both.
                                        if (oldValue != null) {
                                            Double addedValue = newQuantity.amount;
                                            if (addedValue != null) {
                                                String oldUnit = oldQuantity.unit;
                                                Locale locale = Locale.ROOT;
                                                String oldUnitLower = oldUnit.toLowerCase(locale);
                                                Intrinsics.checkNotNullExpressionValue(oldUnitLower, "toLowerCase(...)");
                                                String oldAlias = rules.unitAliases.get(oldUnitLower);
                                                String oldKey = oldAlias != null ? oldAlias : oldUnitLower;
                                                String newUnitLower = newQuantity.unit.toLowerCase(locale);
                                                Intrinsics.checkNotNullExpressionValue(newUnitLower, "toLowerCase(...)");
                                                String newAlias = rules.unitAliases.get(newUnitLower);
                                                if (oldKey.equals(newAlias != null ? newAlias : newUnitLower)) {
                                                    double sum = addedValue + oldValue;
                                                    // A whole, finite sum prints without decimals: 2
                                                    // plus 3 gives 5. Other sums are rounded half-up to
                                                    // four decimals with trailing zeros dropped: 0.1
                                                    // plus 0.2 gives 0.3. A sum that rounds to zero,
                                                    // such as 0.00001, prints as 0.
                                                    if (sum == Math.floor(sum) && !Double.isInfinite(sum)) {
                                                        combined = String.valueOf((long) sum);
                                                    } else {
                                                        BigDecimal decimal = new BigDecimal(sum)
                                                                .setScale(4, RoundingMode.HALF_UP);
                                                        combined = (decimal.signum() == 0
                                                                ? new BigDecimal(BigInteger.ZERO, 0)
                                                                : decimal.stripTrailingZeros()).toPlainString();
                                                    }
                                                    if (oldUnit.length() > 0) {
                                                        // The old quantity's unit spelling is kept: 2 kg
                                                        // plus 3 KG gives 5 kg, since both lowercase to the
                                                        // same key.
                                                        combined = combined + " " + oldUnit;
                                                    }
                                                    break combine;
                                                }
                                            }
                                        }
                                        // Any other pair, such as an unparsed amount or differing
                                        // unit keys, lists both texts: 2 kg plus 1 bag gives 2 kg
                                        // + 1 bag.
                                        combined = oldQuantity.text + " + " + newQuantity.text;
                                    }
                                } else {
                                    // No usable existing quantity, so the new one is taken as it
                                    // is.
                                    combined = qty;
                                }
                            }
                        }
                        // Amounts before and after the merge decide renaming: the name changes
                        // only when the amount goes from at most 1 to above 1. Example: existing 1
                        // plus new 1 gives 2, so Lemon can become Lemons.
                        Double oldAmount = ItemParser.parseAmount(existingQty);
                        Double newAmount = ItemParser.parseAmount(combined);
                        String pluralName;
                        // Pluralize the last word once the amount grows past one
                        if (oldAmount != null && oldAmount.doubleValue() <= 1.0 && newAmount != null && newAmount.doubleValue() > 1.0) {
                            String rawName = duplicate.name;
                            Intrinsics.checkNotNullParameter(rawName, "name");
                            // Starts as the existing item's name, which is returned unchanged when
                            // pluralize is off or the last word is one character, uncountable, or
                            // not left unchanged by singularize.
                            pluralName = rawName;
                            if (parser.pluralize) {
                                List nameWords = CollectionsKt.toMutableList(StringsKt.split(rawName, new String[]{" "}, false, 0));
                                String lastWord = (String) CollectionsKt.last(nameWords);
                                String lastLower = lastWord.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lastLower, "toLowerCase(...)");
                                if (lastLower.length() > 1 && !ItemParser.uncountables.contains(lastLower) && Intrinsics.areEqual(ItemParser.singularize(lastLower), lastLower)) {
                                    // Consonant plus y becomes ies (berry to berries, but day to
                                    // days); fe becomes ves (knife to knives); f but not ff
                                    // becomes ves (loaf to loaves, cliff to cliffs); endings ch,
                                    // sh, ss, x, z or o take es (box to boxes); anything else
                                    // takes s. The original word's casing is kept before the
                                    // suffix.
                                    if (StringsKt.endsWith(lastLower, "y", false) && lastLower.length() >= 2 && !StringsKt.contains("aeiou", lastLower.charAt(lastLower.length() - 2), false)) {
                                        String stem = StringsKt.dropLast(lastWord, 1);
                                        StringBuilder sb = new StringBuilder();
                                        sb.append(stem);
                                        sb.append("ies");
                                        lastWord = sb.toString();
                                    } else if (StringsKt.endsWith(lastLower, "fe", false)) {
                                        lastWord = StringsKt.dropLast(lastWord, 2) + "ves";
                                    } else if (StringsKt.endsWith(lastLower, "f", false) && !StringsKt.endsWith(lastLower, "ff", false)) {
                                        StringBuilder sb2 = new StringBuilder();
                                        sb2.append(StringsKt.dropLast(lastWord, 1));
                                        sb2.append("ves");
                                        lastWord = sb2.toString();
                                    } else {
                                        Pattern esEnding = Pattern.compile("(?:ch|sh|ss|x|z|o)$");
                                        Intrinsics.checkNotNullExpressionValue(esEnding, "compile(...)");
                                        lastWord = esEnding.matcher(lastLower).find() ? lastWord + "es" : lastWord + "s";
                                    }
                                    nameWords.set(nameWords.size() - 1, lastWord);
                                    // Words are rejoined with single spaces; a limit of -1 means
                                    // no truncation.
                                    pluralName = CollectionsKt.joinToString(nameWords, " ", "", "", -1, "...", null);
                                }
                            }
                        } else {
                            // Null means the merged item keeps its current name.
                            pluralName = null;
                        }
                        // The merge carries the matched item, the combined quantity text and the
                        // new name or null.
                        result = new MergeItem(duplicate, combined, pluralName);
                    }
                }
                if (result != null) {
                    // The action is not applied here. ProcessRequest carries it with the viewModel
                    // into BuildersKt.launch, using the view-model scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProcessRequest(result, viewModel));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyCollectionItemInfo itemInfo = (LazyCollectionItemInfo) input;
                Intrinsics.checkNotNullParameter(itemInfo, "it");
                // Returns true when getIndex() of the input differs from that of the captured value.
                return itemInfo.getIndex() != ((LazyCollectionItemInfo) payload).getIndex();
            }
            case 3: {
                ClassSerialDescriptorBuilder receiver = (ClassSerialDescriptorBuilder) input;
                Intrinsics.checkNotNullParameter(receiver, "$this$buildSerialDescriptor");
                // The descriptor gets two elements: type, described as a String, and value, a
                // contextual descriptor whose builder adds nothing.
                receiver.element("type", BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE).getDescriptor(), CollectionsKt.emptyList(), false);
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) payload;
                // The "value" element's serial name embeds the polymorphic base name returned by
                // getSimpleName(), inside the kotlinx.serialization.Polymorphic<...> wrapper.
                receiver.element("value", SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.getBaseClass().getSimpleName() + ">", SerialKind.CONTEXTUAL.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            case 4: {
                int index = ((Integer) input).intValue();
                SerialDescriptor descriptor = (SerialDescriptor) payload;
                // Formats one element as its name, a colon and the element's serial name; the
                // index must be a valid element index of the descriptor.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 5: {
                // Adds no elements, so a descriptor built with this lambda has none.
                Intrinsics.checkNotNullParameter((ClassSerialDescriptorBuilder) input, "$this$buildSerialDescriptor");
                ((ObjectSerializer) payload).getClass();
                return Unit.INSTANCE;
            }
            case 6: {
                int index = ((Integer) input).intValue();
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) payload;
                // Same name-colon-serial-name format as kind 4, for a plugin-generated descriptor.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            case 7: {
                ClassSerialDescriptorBuilder receiver = (ClassSerialDescriptorBuilder) input;
                Intrinsics.checkNotNullParameter(receiver, "$this$buildClassSerialDescriptor");
                TripleSerializer tripleSerializer = (TripleSerializer) payload;
                // Elements are added in the order first, second, third. That order fixes their
                // indices in the descriptor. The element serializers are private: their descriptors
                // are read back from the serializer's own descriptor.
                receiver.element("first", tripleSerializer.getDescriptor().getElementDescriptor(0), CollectionsKt.emptyList(), false);
                receiver.element("second", tripleSerializer.getDescriptor().getElementDescriptor(1), CollectionsKt.emptyList(), false);
                receiver.element("third", tripleSerializer.getDescriptor().getElementDescriptor(2), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            }
            default: {
                String word = (String) input;
                Intrinsics.checkNotNullParameter(word, "it");
                ((ItemParser) payload).getClass();
                // Any kind outside 0 to 7 ends here and returns the singular form of the input
                // word through ItemParser.singularize.
                return ItemParser.singularize(word);
            }
        }
    }
}
