/*
 * Carries out MutationDao on Room. Reads without arguments go through the private query helper
 * with a callable kind, countPendingForList binds its listId itself, and writes run through
 * CoroutinesRoom.execute in a transaction. ItemDao_Impl and ListDao_Impl also pass this DAO into
 * the callables of their remapId transactions.
 */
package app.database;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import storage.InsertionAdapter;
import storage.SharedStatement;
import storage.UpdateAdapter;

public final class MutationDao_Impl implements MutationDao {
    public final AppDatabase_Impl database;
    public final InsertionAdapter insertionAdapter;
    public final UpdateAdapter updateAdapter;
    public final SharedStatement deleteBySeqStatement;
    public final MutationSqlStatement updateTargetIdStatement;
    public final MutationSqlStatement updateListIdStatement;
    public final MutationSqlStatement deleteAreaReordersStatement;
    public final MutationSqlStatement deleteByTargetStatement;

    /**
     * Creates each helper once per DAO, all on the same database. The four MutationSqlStatement
     * helpers differ only in their number.
     */
    public MutationDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new InsertionAdapter(database, 10);
        this.updateAdapter = new UpdateAdapter(database, 4);
        this.deleteBySeqStatement = new SharedStatement(database, 29);
        this.updateTargetIdStatement = new MutationSqlStatement(database, 0);
        this.updateListIdStatement = new MutationSqlStatement(database, 1);
        this.deleteAreaReordersStatement = new MutationSqlStatement(database, 2);
        this.deleteByTargetStatement = new MutationSqlStatement(database, 3);
    }

    @Override
    public Object insert(MutationEntity mutation, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(database, true, new MutationWriteCallable(this, mutation, 0), continuation);
    }

    @Override
    public Object update(MutationEntity mutation, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new MutationWriteCallable(this, mutation, 1), continuation);
    }

    @Override
    public Object getOldest(Continuation<? super MutationEntity> continuation) {
        // ORDER BY seq with LIMIT 1 gives the lowest seq: with seqs 4, 9 and 12 queued, 4 comes
        // back. An empty table gives no row.
        return query("SELECT * FROM mutations ORDER BY seq LIMIT 1", 0, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<MutationEntity>> continuation) {
        // getAll shares kind 1 with getReorderMutations, and both return lists of whole rows.
        return query("SELECT * FROM mutations ORDER BY seq", 1, continuation);
    }

    @Override
    public Object getReorderMutations(Continuation<? super List<MutationEntity>> continuation) {
        // Returns only rows whose entity is 'item' and whose type is 'reorder', still in seq
        // order.
        return query("SELECT * FROM mutations WHERE entity = 'item' AND type = 'reorder' ORDER BY seq", 1, continuation);
    }

    @Override
    public Object countPendingForList(long listId, Continuation<? super Integer> continuation) {
        // COUNT(*) always returns one row, so a list with no queued mutations gives 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM mutations WHERE listId = ?", 1);
        query.bindLong(1, listId);
        return CoroutinesRoom.execute(database, false, new QueryMutationsCallable(this, query, 2), continuation);
    }

    @Override
    public Object touchedListIds(Continuation<? super List<Long>> continuation) {
        // There is no ORDER BY, so each id comes back once but in no fixed order.
        return query("SELECT DISTINCT listId FROM mutations", 3, continuation);
    }

    @Override
    public Object deleteBySeq(long seq, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new RunLongStatementCallable(this, seq, 0), continuation);
    }

    @Override
    public Object deleteByListTarget(long listId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new RunStringLongCallable(this, "list", listId), continuation);
    }

    // Runs a query without arguments through the callable of the given kind.
    private Object query(String sql, int kind, Continuation continuation) {
        // The query is acquired with zero arguments, so only SQL without placeholders belongs
        // here.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        // Reads run with the transaction flag off.
        return CoroutinesRoom.execute(database, false, new QueryMutationsCallable(this, query, kind), continuation);
    }
}
