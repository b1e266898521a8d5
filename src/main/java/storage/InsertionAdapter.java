/*
 * Gives Room the insert SQL for lists, items or mutations, by a kind chosen at construction, and
 * binds an entity's fields to it. bindColumns fills the columns in the order the INSERT names them
 * and returns how many it bound. UpdateAdapter uses that count to place its WHERE key right after
 * them. The entity's type, not kind, decides what is bound, so the kind and the entities passed in
 * must match.
 */
package storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.ItemEntity;
import app.database.ListEntity;
import app.database.MutationEntity;

/**
 * Insert adapters of the DAO implementations; kind picks the table: 8 lists, 9 items, any other
 * mutations. Lists and items replace a row with the same id; a mutation with seq 0 gets a new seq.
 */
public final class InsertionAdapter extends EntityInsertionAdapter {
    /**
     * Fixed at construction; only createQuery reads it.
     */
    public final int kind;

    public InsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 8:
                // With OR REPLACE, inserting an id that is already present removes the old row and
                // writes the new one, instead of failing.
                return "INSERT OR REPLACE INTO `lists` (`id`,`title`,`permission`,`isOwner`,`sortOrder`,`updatedAt`) VALUES (?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `items` (`id`,`listId`,`name`,`quantity`,`unit`,`shopAreaId`,`checked`,`checkedBy`,`sortOrder`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                // With OR ABORT, a conflict on a non-zero seq aborts the statement rather than
                // replacing the queued row.
                return "INSERT OR ABORT INTO `mutations` (`seq`,`entity`,`type`,`targetId`,`listId`,`payload`,`attempts`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        bindColumns(statement, value);
    }

    /**
     * Binds every column of the row in table order from position 1 and returns how many were bound;
     * the update adapters bind the key after them.
     */
    public static int bindColumns(SupportSQLiteStatement statement, Object value) {
        // A value that is neither a ListEntity nor an ItemEntity is cast to MutationEntity, so any
        // other type throws ClassCastException.
        if (value instanceof ListEntity) {
            ListEntity list = (ListEntity) value;
            statement.bindLong(1, list.id);
            // Text bound with bindString (title, name, entity, type, payload) must be non-null;
            // the nullable text goes through bindText.
            statement.bindString(2, list.title);
            statement.bindLong(3, list.permission);
            // Booleans are stored as 1 or 0.
            statement.bindLong(4, list.isOwner ? 1L : 0L);
            statement.bindLong(5, list.sortOrder);
            bindText(statement, 6, list.updatedAt);
            // The count is the last index used, so the list update binds its id at 7.
            return 6;
        } else if (value instanceof ItemEntity) {
            ItemEntity item = (ItemEntity) value;
            statement.bindLong(1, item.id);
            statement.bindLong(2, item.listId);
            statement.bindString(3, item.name);
            bindText(statement, 4, item.quantity);
            bindText(statement, 5, item.unit);
            // shopAreaId is a boxed Long; null means the item has no area and is bound as NULL.
            if (item.shopAreaId == null) {
                statement.bindNull(6);
            } else {
                statement.bindLong(6, item.shopAreaId);
            }
            statement.bindLong(7, item.checked ? 1L : 0L);
            bindText(statement, 8, item.checkedBy);
            statement.bindLong(9, item.sortOrder);
            bindText(statement, 10, item.updatedAt);
            return 10;
        } else {
            MutationEntity mutation = (MutationEntity) value;
            // seq is bound as it stands; the INSERT turns 0 into NULL, but the UPDATE keeps it as
            // 0.
            statement.bindLong(1, mutation.seq);
            statement.bindString(2, mutation.entity);
            statement.bindString(3, mutation.type);
            statement.bindLong(4, mutation.targetId);
            statement.bindLong(5, mutation.listId);
            statement.bindString(6, mutation.payload);
            statement.bindLong(7, mutation.attempts);
            return 7;
        }
    }

    // A null value is bound as SQL NULL.
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
