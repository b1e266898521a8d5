/*
 * Supplies Room with the SQL of one reusable statement, picked by kind; the caller binds the
 * parameters in the order the placeholders appear.
 */
package storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Single statements of the DAO implementations, by kind: 20-22 areas, 23-27 items, 28 lists, 29
 * mutations. Two-id statements take the new id first, then the old one.
 */
public final class SharedStatement extends SharedSQLiteStatement {
    public final int kind;

    public SharedStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 20:
                return "DELETE FROM areas WHERE listId = ?";
            case 21:
                return "DELETE FROM areas WHERE id = ?";
            case 22:
                // Moves every area of the old list to the new one: binding 7 and then 3 turns
                // listId 3 into 7.
                return "UPDATE areas SET listId = ? WHERE listId = ?";
            case 23:
                return "DELETE FROM items WHERE id = ?";
            case 24:
                // Removes only the checked items of one list.
                return "DELETE FROM items WHERE listId = ? AND checked = 1";
            case 25:
                // Checks a single item without setting checkedBy, whereas kind 26 clears checkedBy
                // when it unchecks a whole list.
                return "UPDATE items SET checked = 1 WHERE id = ?";
            case 26:
                return "UPDATE items SET checked = 0, checkedBy = NULL WHERE listId = ?";
            case 27:
                return "UPDATE items SET listId = ? WHERE listId = ?";
            case 28:
                return "DELETE FROM lists WHERE id = ?";
            // Every kind outside 20 to 28 deletes a mutation by seq.
            default:
                return "DELETE FROM mutations WHERE seq = ?";
        }
    }
}
