/*
 * Carries out ItemDao on Room. Each read acquires a RoomSQLiteQuery, binds the listId and hands it
 * with a callable to CoroutinesRoom, as a flow for observeItems or as a one-shot suspend call
 * otherwise. Each write runs through CoroutinesRoom.execute with its transaction flag set. The
 * callables receive this DAO together with a kind number, so one callable class serves several
 * methods. remapId changes an item's id and retargets its queued mutations inside one transaction.
 */
package app.database;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import storage.InsertionAdapter;
import storage.SharedStatement;
import storage.UpdateAdapter;

public final class ItemDao_Impl implements ItemDao {
    public final AppDatabase_Impl database;
    public final InsertionAdapter insertionAdapter;
    public final UpdateAdapter updateAdapter;
    public final SharedStatement deleteStatement;
    public final SharedStatement clearStatement;
    public final SharedStatement checkStatement;
    public final SharedStatement uncheckStatement;
    public final SharedStatement updateListIdStatement;

    /**
     * Creates each statement helper once per DAO, all bound to the same database.
     */
    public ItemDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(database, 9);
        this.updateAdapter = new UpdateAdapter(database, 3);
        this.deleteStatement = new SharedStatement(database, 23);
        this.clearStatement = new SharedStatement(database, 24);
        this.checkStatement = new SharedStatement(database, 25);
        this.uncheckStatement = new SharedStatement(database, 26);
        this.updateListIdStatement = new SharedStatement(database, 27);
    }

    @Override
    public Flow<List<ItemEntity>> observeItems(long listId) {
        // The id tie-break fixes the order of items with equal sortOrder: items 5 and 3, both at
        // sortOrder 0, come out as 3 and then 5.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM items WHERE listId = ? ORDER BY sortOrder, id", 1);
        query.bindLong(1, listId);
        // The flow re-runs the query whenever Room invalidates the items table. The false flag
        // means the read runs outside a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"items"}, new ItemQueryCallable(this, query, 0));
    }

    @Override
    public Object getItemsForList(long listId, Continuation<? super List<ItemEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM items WHERE listId = ? ORDER BY sortOrder, id", 1);
        query.bindLong(1, listId);
        // Runs the same query as observeItems, but once, and returns the list instead of a flow.
        return CoroutinesRoom.execute(database, false, new ItemQueryCallable(this, query, 2), continuation);
    }

    @Override
    public Object upsert(ItemEntity item, Continuation<? super Unit> continuation) {
        // The true flag runs the write inside a transaction. upsert and update share
        // InsertCallable and differ only in kind.
        return CoroutinesRoom.execute(database, true, new InsertCallable(this, item, 0), continuation);
    }

    @Override
    public Object update(ItemEntity item, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new InsertCallable(this, item, 1), continuation);
    }

    @Override
    public Object deleteByIds(List<Long> ids, Continuation<? super Unit> continuation) {
        // The whole id list goes to one callable, so all the deletions run within the same
        // transaction.
        return CoroutinesRoom.execute(database, true, new BatchWriteCallable(1, this, ids), continuation);
    }

    @Override
    public Object deleteChecked(long listId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteLongCallable(this, listId, 1), continuation);
    }

    @Override
    public Object uncheckAll(long listId, Continuation<? super Unit> continuation) {
        // uncheckAll and deleteChecked share DeleteLongCallable and are told apart only by kind.
        return CoroutinesRoom.execute(database, true, new DeleteLongCallable(this, listId, 3), continuation);
    }

    @Override
    public Object getItemIdsForList(long listId, Continuation<? super List<Long>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT id FROM items WHERE listId = ?", 1);
        query.bindLong(1, listId);
        // The finally block closes the cursor and releases the query even when reading a row
        // throws.
        return CoroutinesRoom.execute(database, false, () -> {
            Cursor cursor = DBUtil.query(database, query, false, null);
            try {
                // The list is presized to the row count, and a list with no items yields an empty
                // list, not null.
                ArrayList<Long> ids = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(0));
                }
                return ids;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new DeleteLongCallable(this, id, 0), continuation);
    }

    @Override
    public Object remapId(long oldId, long newId, String updatedAt, Continuation<? super Unit> continuation) {
        // database.mutationDao() must return a MutationDao_Impl, or this cast throws a
        // ClassCastException.
        MutationDao_Impl mutationDao = (MutationDao_Impl) database.mutationDao();
        // runInTransaction makes the id change and the mutation retarget commit together or not at
        // all.
        return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(() -> {
            // A copy of the server's row stored meanwhile gives way to the local one.
            SupportSQLiteStatement statement = database.compileStatement("UPDATE OR REPLACE items SET id = ?, updatedAt = ? WHERE id = ?");
            statement.bindLong(1, newId);
            // A null updatedAt is bound as SQL NULL through bindNull, which clears the column.
            if (updatedAt == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, updatedAt);
            }
            statement.bindLong(3, oldId);
            // If no row has oldId, nothing changes here, but the queued mutations below are still
            // retargeted.
            statement.executeUpdateDelete();
            // Points queued mutations of entity "item" from oldId to newId. Example: local item 7
            // confirmed as server item 42 becomes row 42, and its mutations target 42.
            new RunUpdateCallable(mutationDao, newId, oldId, "item").call();
            return Unit.INSTANCE;
        }), continuation);
    }
}
