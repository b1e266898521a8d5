/*
 * Runs one of three batch writes, chosen by kind. Kind 0 inserts every AreaEntity through the
 * repository's insertion adapter, kind 1 deletes the listed ids from items, and any other kind
 * deletes them from lists. Each path commits only when every statement succeeds; an exception ends
 * the transaction without setTransactionSuccessful, so no change is kept.
 */
package app.database;

import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class BatchWriteCallable implements Callable {
    public final int kind;
    /**
     * An AreaRepository for kind 0, an ItemDao_Impl for kind 1 and a ListDao_Impl otherwise; any
     * other type throws ClassCastException in call.
     */
    public final Object target;
    public final List items;

    public BatchWriteCallable(int kind, Object target, List items) {
        this.kind = kind;
        this.target = target;
        this.items = items;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                AreaRepository repo = (AreaRepository) this.target;
                AppDatabase_Impl db = (AppDatabase_Impl) repo.database;
                db.beginTransaction();
                try {
                    AreaInsertionAdapter adapter = (AreaInsertionAdapter) repo.areaInsertion;
                    Iterable areas = this.items;
                    adapter.getClass();
                    // One statement is acquired for the whole list and rebound for each row. The
                    // finally releases it even if a bind or insert throws.
                    SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        Iterator _iterator = areas.iterator();
                        while (_iterator.hasNext()) {
                            Object item = _iterator.next();
                            adapter.bind(statement, item);
                            statement.executeInsert();
                        }
                    } finally {
                        adapter.release(statement);
                    }
                    // Reached only when every row was written. endTransaction runs either way.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }

            case 1: {
                StringBuilder sb = new StringBuilder();
                sb.append("DELETE FROM items WHERE id IN (");
                // Kinds 1 and 2 take a List of Long ids.
                List ids = this.items;
                int size = ids.size();
                // appendPlaceholders writes one ? per id, separated by commas. For ids [4, 8, 15]
                // the SQL is DELETE FROM items WHERE id IN (?,?,?), with 4, 8 and 15 bound to
                // parameters 1 to 3.
                StringUtil.appendPlaceholders(sb, size);
                sb.append(")");
                String sql = sb.toString();
                ItemDao_Impl dao = (ItemDao_Impl) this.target;
                // A new statement is compiled on every call, because the placeholder count depends
                // on the list size.
                SupportSQLiteStatement stmt = dao.database.compileStatement(sql);
                // Parameters are numbered from 1 in iteration order, so their count must match the
                // size passed to appendPlaceholders.
                int idx = 1;
                Iterator _iterator = ids.iterator();
                while (_iterator.hasNext()) {
                    // A null element throws NullPointerException when it is unboxed for bindLong.
                    Long id = (Long) _iterator.next();
                    stmt.bindLong(idx, id);
                    idx++;
                }
                final AppDatabase_Impl db = dao.database;
                db.beginTransaction();
                try {
                    // Compiling and binding happen before the transaction begins; only the delete
                    // itself runs inside it.
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }

            default: {
                StringBuilder sb = new StringBuilder();
                // Same steps as kind 1, run against the lists table through the ListDao_Impl's
                // database.
                sb.append("DELETE FROM lists WHERE id IN (");
                List ids = this.items;
                int size = ids.size();
                StringUtil.appendPlaceholders(sb, size);
                sb.append(")");
                String sql = sb.toString();
                ListDao_Impl dao = (ListDao_Impl) this.target;
                SupportSQLiteStatement stmt = dao.database.compileStatement(sql);
                int idx = 1;
                Iterator _iterator = ids.iterator();
                while (_iterator.hasNext()) {
                    Long id = (Long) _iterator.next();
                    stmt.bindLong(idx, id);
                    idx++;
                }
                final AppDatabase_Impl db = dao.database;
                db.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
