package app.settings.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds submit arguments from MutableStates by kind. The field names do not fit every kind: in
 * kind 1, queryState holds the name and flagState a Long. In the default kind, nameState holds a
 * Boolean.
 */
public final class KeywordParseAction implements functions.ThrowingAction {
    public final int kind;
    public final functions.Function3 onSubmit;
    public final runtime.MutableState queryState;
    public final runtime.MutableState nameState;
    public final runtime.MutableState flagState;

    public KeywordParseAction(functions.Function3 submit, runtime.MutableState keywords, runtime.MutableState type, runtime.MutableState visibility, int kind) {
        this.kind = kind;

        this.onSubmit = submit;
        this.queryState = keywords;
        this.nameState = type;
        this.flagState = visibility;
    }

    @Override
    public final Object invoke() {
        core.Unit unit = core.Unit.INSTANCE;

        switch (kind) {
            case 0: {
                List colorList = ScreenContent.colors;
                // Splits on commas, trims each part and drops empties. For example, " a, ,b "
                // gives ["a", "b"], and an empty query gives an empty list.
                Iterable parts = text.Strings.split((String) queryState.getValue(), new String[]{","});
                List trimmedParts = new ArrayList(util.Collections.sizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmedParts.add(text.Strings.trim(part).toString());
                }

                Iterable candidates = trimmedParts;
                ArrayList<Object> keywords = new ArrayList<>();

                for (Object candidate : candidates) {
                    String param = (String) candidate;
                    if (param.length() > 0) {
                        keywords.add(candidate);
                    }
                }

                // Nothing is submitted for a blank name, even when keywords are present.
                if (!text.Strings.isBlank((String) nameState.getValue())) {
                    onSubmit.invoke((String) nameState.getValue(), (String) flagState.getValue(), keywords);
                }
                return unit;
            }
            case 1: {
                if (!text.Strings.isBlank((String) queryState.getValue())) {
                    onSubmit.invoke((String) queryState.getValue(), (String) nameState.getValue(), (Long) flagState.getValue());
                }
                return unit;
            }
            default: {
                if (!text.Strings.isBlank((String) queryState.getValue())) {
                    String term = text.Strings.trim((String) queryState.getValue()).toString();
                    // The Boolean becomes 1 for true and 0 for false; a null value in nameState
                    // throws here.
                    Integer kanjiIndex = ((Boolean) nameState.getValue()).booleanValue() ? 1 : 0;
                    onSubmit.invoke(term, kanjiIndex, (Boolean) flagState.getValue());
                    // The query is cleared only after a submit, so a blank query is left as it is.
                    queryState.setValue("");
                }
                return unit;
            }
        }
    }
}
