/*
 * Gives Room the UPDATE SQL for lists, items or mutations by kind and binds an entity to it. It
 * binds all columns first through InsertionAdapter.bindColumns, then the row's key as the WHERE
 * parameter. The SET also writes the key column with that same value, so this adapter never
 * changes a row's key.
 */
package storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.ItemEntity;
import app.database.ListEntity;
import app.database.MutationEntity;

/**
 * Update adapters of the DAO implementations; kind picks the table: 2 lists, 3 items, any other
 * mutations. The row is found by its key as the entity holds it.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;

    public UpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 2:
                // With OR ABORT, a constraint conflict fails the statement; an id with no row
                // updates nothing.
                return "UPDATE OR ABORT `lists` SET `id` = ?,`title` = ?,`permission` = ?,`isOwner` = ?,`sortOrder` = ?,`updatedAt` = ? WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `items` SET `id` = ?,`listId` = ?,`name` = ?,`quantity` = ?,`unit` = ?,`shopAreaId` = ?,`checked` = ?,`checkedBy` = ?,`sortOrder` = ?,`updatedAt` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR ABORT `mutations` SET `seq` = ?,`entity` = ?,`type` = ?,`targetId` = ?,`listId` = ?,`payload` = ?,`attempts` = ? WHERE `seq` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // count is 6, 10 or 7, so the key lands on the last placeholder: 7 for lists, 11 for
        // items, 8 for mutations.
        int count = InsertionAdapter.bindColumns(statement, value);
        long key;
        if (value instanceof ListEntity) {
            key = ((ListEntity) value).id;
        } else if (value instanceof ItemEntity) {
            key = ((ItemEntity) value).id;
        } else {
            // Mutations are keyed by seq, which bindColumns also bound at position 1.
            key = ((MutationEntity) value).seq;
        }
        statement.bindLong(count + 1, key);
    }
}
