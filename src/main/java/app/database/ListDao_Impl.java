/*
 * Carries out ListDao on Room. Reads hand a RoomSQLiteQuery to CoroutinesRoom, either as a flow or
 * as a one-shot call. Writes run through CoroutinesRoom.execute in a transaction. remapId reaches
 * into the area, item and mutation DAOs to move a list's id everywhere at once.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import storage.InsertionAdapter;
import storage.SharedStatement;
import storage.UpdateAdapter;

public final class ListDao_Impl implements ListDao {
    public final AppDatabase_Impl database;
    public final InsertionAdapter insertionAdapter;
    public final UpdateAdapter updateAdapter;
    public final SharedStatement deleteStatement;

    // The three statement helpers are all bound to the same database.
    public ListDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(database, 8);
        this.updateAdapter = new UpdateAdapter(database, 2);
        this.deleteStatement = new SharedStatement(database, 28);
    }

    @Override
    public Flow<List<ListEntity>> observeLists() {
        // Lists with the same sortOrder fall back to title order, so two lists at sortOrder 1
        // named Bakery and Market appear in that order. The query takes no arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lists ORDER BY sortOrder, title", 0);
        // Re-emits after every invalidation of the lists table.
        return CoroutinesRoom.createFlow(database, false, new String[] {"lists"}, new ShoppingListQueryCallable(this, query, 1));
    }

    @Override
    public Object findById(long id, Continuation<? super ListEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lists WHERE id = ?", 1);
        query.bindLong(1, id);
        // Uses the same callable class as observeLists, told apart by kind.
        return CoroutinesRoom.execute(database, false, new ShoppingListQueryCallable(this, query, 2), continuation);
    }

    @Override
    public Object upsert(ListEntity list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ShoppingListWriteCallable(this, list, 0), continuation);
    }

    @Override
    public Object update(ListEntity list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new ShoppingListWriteCallable(this, list, 1), continuation);
    }

    @Override
    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        // DeleteByIdCallable takes its kind first and this DAO last, unlike the other callables
        // here.
        return CoroutinesRoom.execute(database, true, new DeleteByIdCallable(2, id, this), continuation);
    }

    @Override
    public Object remapId(long oldId, long newId, Continuation<? super Unit> continuation) {
        // Each DAO is cast to its implementing class, so the database must hand out exactly these
        // classes or the call fails with a ClassCastException.
        AreaRepository areaDao = (AreaRepository) database.areaDao();
        ItemDao_Impl itemDao = (ItemDao_Impl) database.itemDao();
        MutationDao_Impl mutationDao = (MutationDao_Impl) database.mutationDao();
        // Every step below commits together, so no area, item or mutation is left pointing at the
        // old id.
        return CoroutinesRoom.execute(database, true, () -> database.runInTransaction(() -> {
            // A copy of the server's row stored meanwhile gives way to the local one.
            SupportSQLiteStatement statement = database.compileStatement("UPDATE OR REPLACE lists SET id = ? WHERE id = ?");
            statement.bindLong(1, newId);
            statement.bindLong(2, oldId);
            statement.executeUpdateDelete();
            // Example: moving list 7 to 42 first renames the row, then sets listId 42 on its
            // areas, items and queued mutations, and finally retargets the list mutations aimed at
            // 7.
            new UpdateByIdsCallable(areaDao, newId, oldId, 0).call();
            new UpdateByIdsCallable(itemDao, newId, oldId, 1).call();
            new UpdateByIdsCallable(mutationDao, newId, oldId, 2).call();
            new RunUpdateCallable(mutationDao, newId, oldId, "list").call();
            return Unit.INSTANCE;
        }), continuation);
    }
}
