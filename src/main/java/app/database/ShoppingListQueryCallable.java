/*
 * Executes a prepared Room query on the list DAO's database and maps the cursor according to kind.
 * Kind 0 collects the first column of every row as Long ids, kind 1 maps every row to a
 * ListEntity, and any other kind maps the first row to one ListEntity or null. Every branch closes
 * its cursor in a finally block. Kind 0 and the default also release the query there, while kind 1
 * keeps it until finalize so that call can run again.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ShoppingListQueryCallable implements Callable {
    public final int kind;
    public final ListDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ShoppingListQueryCallable(ListDao_Impl shoppingListDao, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.dao = shoppingListDao;
        this.query = sqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ListEntity shoppingListEntity;
        int kind = this.kind;
        // Read once up front but used only by kind 1; the other branches read this.query again
        // into statement.
        RoomSQLiteQuery query = this.query;
        switch (kind) {
            case 0: {
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery statement = this.query;
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    // Reads column 0 by position, so whatever the query selects first becomes each
                    // Long, whatever its name. An empty result gives an empty list.
                    ArrayList ids = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ids.add(Long.valueOf(cursor.getLong(0)));
                    }
                    return ids;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 1: {
                // The query is released in finalize() for this kind, not after each run.
                Cursor cursor = DBUtil.query(this.dao.database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                    int permissionIndex = CursorUtil.getColumnIndex(cursor, "permission");
                    int isOwnerIndex = CursorUtil.getColumnIndex(cursor, "isOwner");
                    int sortOrderIndex = CursorUtil.getColumnIndex(cursor, "sortOrder");
                    int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "updatedAt");
                    // Presized to the row count. Column indexes are resolved by name before the
                    // loop, so the column order of the SELECT does not matter.
                    ArrayList lists = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        // Title is read without a null check, so a NULL title reaches
                        // ListEntity as null.
                        String title = cursor.getString(titleIndex);
                        int permission = cursor.getInt(permissionIndex);
                        // isOwner is true for any non-zero value; permission is passed on as the
                        // raw stored int with no range check.
                        boolean isOwner = cursor.getInt(isOwnerIndex) != 0;
                        int sortOrder = cursor.getInt(sortOrderIndex);
                        // updatedAt is the only column here that is tested with isNull before it
                        // is read.
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        lists.add(new ListEntity(id, title, permission, isOwner, sortOrder, updatedAt));
                    }
                    return lists;
                } finally {
                    cursor.close();
                }
            }
            default: {
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery statement = this.query;
                Cursor cursor = DBUtil.query(database, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int titleIndex = CursorUtil.getColumnIndex(cursor, "title");
                    int permissionIndex = CursorUtil.getColumnIndex(cursor, "permission");
                    int isOwnerIndex = CursorUtil.getColumnIndex(cursor, "isOwner");
                    int sortOrderIndex = CursorUtil.getColumnIndex(cursor, "sortOrder");
                    int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "updatedAt");
                    // Only the first row is mapped; an empty result returns null, and any further
                    // rows are ignored.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String title = cursor.getString(titleIndex);
                        int permission = cursor.getInt(permissionIndex);
                        boolean isOwner = cursor.getInt(isOwnerIndex) != 0;
                        int sortOrder = cursor.getInt(sortOrderIndex);
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        shoppingListEntity = new ListEntity(id, title, permission, isOwner, sortOrder, updatedAt);
                    } else {
                        shoppingListEntity = null;
                    }
                    return shoppingListEntity;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }
    }

    /**
     * The garbage collector calls finalize at most once, so kind 1's query is held until this
     * callable becomes unreachable.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                // Kind 1 keeps its query open across runs; release it once this callable is collected.
                this.query.release();
                break;
            // Every kind except 1 goes to Object's finalize, because call already released its
            // query in a finally block.
            default:
                super.finalize();
                break;
        }
    }
}
