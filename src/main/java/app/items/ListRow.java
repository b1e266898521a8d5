/*
 * The common type of the rows in the item list, each of which supplies a string key.
 */
package app.items;

public interface ListRow {
    String getKey();
}
