/*
 * A list row for the checked section header, carrying only a count and comparing equal by that
 * count.
 */
package app.items;

public final class CheckedHeaderRow implements ListRow {
    public final int count;

    public CheckedHeaderRow(int count) {
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CheckedHeaderRow) && this.count == ((CheckedHeaderRow) obj).count;
    }

    /**
     * Every instance returns this key, so any two checked headers share it whatever their counts.
     */
    public final String getKey() {
        return "checked-header";
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return "CheckedHeaderRow(count=" + this.count + ")";
    }
}
