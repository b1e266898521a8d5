/*
 * Immutable snapshot of what the sharing screen shows: a loading flag, a people list, an optional
 * link and an optional error message. It provides value equality, hashing, a readable toString and
 * a copy that uses a bit mask.
 */
package sharing;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.model.ListItemModel;

public final class SharingUiState {
    public final boolean loading;
    /**
     * Never null, because the constructor rejects null; when the list is empty the screen shows a
     * message instead of rows.
     */
    public final List people;
    public final ListItemModel link;
    /**
     * When non-null, the screen shows this text as an error line above the people section.
     */
    public final String error;

    public SharingUiState(boolean loading, List people, ListItemModel link, String error) {
        Intrinsics.checkNotNullParameter(people, "people");
        this.loading = loading;
        this.people = people;
        this.link = link;
        this.error = error;
    }

    /**
     * Each set bit in mask keeps the existing value: 1 loading, 2 people, 4 link, 8 error.
     * Example: mask 13 keeps everything but people, so only people is taken from the arguments.
     */
    public static SharingUiState copy(SharingUiState state, boolean loading, ArrayList people, ListItemModel link, String error, int mask) {
        boolean newLoading = (mask & 1) != 0 ? state.loading : loading;
        List newPeople = people;
        if ((mask & 2) != 0) {
            newPeople = state.people;
        }
        ListItemModel newLink = (mask & 4) != 0 ? state.link : link;
        String newError = (mask & 8) != 0 ? state.error : error;
        // Dereferences state so that a null state throws even when the mask keeps nothing from it.
        state.getClass();
        // With bit 2 clear, people comes from the argument and must not be null, or this throws
        // before construction.
        Intrinsics.checkNotNullParameter(newPeople, "people");
        return new SharingUiState(newLoading, newPeople, newLink, newError);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharingUiState)) {
            return false;
        }
        SharingUiState other = (SharingUiState) obj;
        if (this.loading != other.loading || !Intrinsics.areEqual(this.people, other.people) || !Intrinsics.areEqual(this.link, other.link) || !Intrinsics.areEqual(this.error, other.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields with multiplier 31 in the order loading, people, link, error; a null
        // link or error contributes 0.
        int hash = (this.people.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31;
        ListItemModel link = this.link;
        int hashWithLink = (hash + (link == null ? 0 : link.hashCode())) * 31;
        String error = this.error;
        return hashWithLink + (error != null ? error.hashCode() : 0);
    }

    public final String toString() {
        return "SharingUiState(loading=" + this.loading + ", people=" + this.people + ", link=" + this.link + ", error=" + this.error + ")";
    }
}
