/*
 * Turns the current contents of three MutableStates into a single onSubmit call when a confirm
 * button is clicked. ScreenSectionContent chooses the kind, and the kind decides what type each
 * state must hold and what is sent. A required field that is blank means onSubmit is not called at
 * all.
 */
package app.settings.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;

public final class KeywordParseAction implements Function0 {
    public final int kind;
    public final Function3 onSubmit;
    public final MutableState queryState;
    public final MutableState nameState;
    public final MutableState flagState;

    public KeywordParseAction(Function3 onSubmit, MutableState queryState, MutableState nameState, MutableState flagState, int kind) {
        this.kind = kind;

        this.onSubmit = onSubmit;
        this.queryState = queryState;
        this.nameState = nameState;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                // Kind 0: queryState holds comma-separated keywords. Splitting " milk , bread,,"
                // gives " milk ", " bread", "" and "". Trimming gives "milk", "bread", "" and "",
                // and the filter below keeps only "milk" and "bread".
                Iterable parts = StringsKt.split((String) queryState.getValue(), new String[]{","}, false, 0);
                // The initial capacity comes from the split result's size, or 10 if that result is
                // not a Collection.
                List trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    trimmedParts.add(StringsKt.trim(part).toString());
                }

                ArrayList<Object> keywords = new ArrayList<>();

                for (Object candidate : trimmedParts) {
                    String keyword = (String) candidate;
                    if (keyword.length() > 0) {
                        keywords.add(candidate);
                    }
                }

                // A blank name skips the submit, but an empty keyword list is still sent. In this
                // kind nameState holds the name and flagState holds a String.
                if (!StringsKt.isBlank((String) nameState.getValue())) {
                    onSubmit.invoke((String) nameState.getValue(), (String) flagState.getValue(), keywords);
                }
                return unit;
            }
            case 1: {
                // Kind 1: queryState holds the name, nameState a String and flagState a Long.
                // State contents of any other type make the casts throw.
                if (!StringsKt.isBlank((String) queryState.getValue())) {
                    onSubmit.invoke((String) queryState.getValue(), (String) nameState.getValue(), (Long) flagState.getValue());
                }
                return unit;
            }
            default: {
                if (!StringsKt.isBlank((String) queryState.getValue())) {
                    String term = StringsKt.trim((String) queryState.getValue()).toString();
                    // The Boolean in nameState is sent as an Integer, 1 for true and 0 for false.
                    Integer flagNumber = ((Boolean) nameState.getValue()).booleanValue() ? 1 : 0;
                    onSubmit.invoke(term, flagNumber, (Boolean) flagState.getValue());
                    // The query is cleared only after a submit, so blank text is left as it was.
                    queryState.setValue("");
                }
                return unit;
            }
        }
    }
}
