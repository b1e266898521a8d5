/*
 * Runs a prepared Room query against the DAO's database and turns the cursor into results; kind
 * picks both the shape of the result and when the query is released. Kinds 0 and 2 map every row
 * to an ItemEntity list, kind 1 maps the first row to one ItemEntity or null, and any other kind
 * reads an int from the first column. Each branch closes its cursor in a finally block. Kinds 1
 * and 2 and the count path also release the query there, while kind 0 leaves it to finalize so
 * that call can run more than once.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ItemQueryCallable implements Callable {
    /**
     * Set by the caller at construction; 0, 1 and 2 select the item mappings, and every other
     * value selects the count path.
     */
    public final int kind;
    public final ItemDao_Impl dao;
    public final RoomSQLiteQuery query;

    public ItemQueryCallable(ItemDao_Impl itemDao, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.dao = itemDao;
        this.query = sqlQuery;
    }

    /**
     * Returns Object because the result depends on kind: an ArrayList of ItemEntity, a single
     * ItemEntity or null, or an Integer.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        ItemEntity itemEntity;
        Object count;
        switch (this.kind) {
            case 0: {
                // The query is released in finalize() for this kind, not after each run.
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                // Passing false and null asks DBUtil for the cursor without copying it and without
                // a cancellation signal.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // Columns are looked up by name once, before any row is read. Each row then
                    // reads through these cached indexes, and the mapping does not depend on the
                    // column order of the SELECT.
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int listIdIndex = CursorUtil.getColumnIndex(cursor, "listId");
                    int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
                    int quantityIndex = CursorUtil.getColumnIndex(cursor, "quantity");
                    int unitIndex = CursorUtil.getColumnIndex(cursor, "unit");
                    int shopAreaIdIndex = CursorUtil.getColumnIndex(cursor, "shopAreaId");
                    int checkedIndex = CursorUtil.getColumnIndex(cursor, "checked");
                    int checkedByIndex = CursorUtil.getColumnIndex(cursor, "checkedBy");
                    int sortOrderIndex = CursorUtil.getColumnIndex(cursor, "sortOrder");
                    int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "updatedAt");
                    // Presized to the row count; an empty result gives an empty list, not null.
                    ArrayList items = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long listId = cursor.getLong(listIdIndex);
                        // name is read without a null check. If the cursor yields null here, the
                        // ItemEntity constructor throws, and the finally block still closes the
                        // cursor.
                        String name = cursor.getString(nameIndex);
                        String quantity = cursor.isNull(quantityIndex) ? null : cursor.getString(quantityIndex);
                        String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                        // Testing isNull first keeps a NULL shopAreaId as null; getLong alone
                        // would turn it into 0.
                        Long shopAreaId = cursor.isNull(shopAreaIdIndex) ? null : Long.valueOf(cursor.getLong(shopAreaIdIndex));
                        // The flag is stored as an integer, and any non-zero value reads as
                        // checked, so 1 and 2 both give true.
                        boolean checked = cursor.getInt(checkedIndex) != 0;
                        String checkedBy = cursor.isNull(checkedByIndex) ? null : cursor.getString(checkedByIndex);
                        int sortOrder = cursor.getInt(sortOrderIndex);
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        items.add(new ItemEntity(id, listId, name, quantity, unit, shopAreaId, checked, checkedBy, sortOrder, updatedAt));
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int listIdIndex = CursorUtil.getColumnIndex(cursor, "listId");
                    int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
                    int quantityIndex = CursorUtil.getColumnIndex(cursor, "quantity");
                    int unitIndex = CursorUtil.getColumnIndex(cursor, "unit");
                    int shopAreaIdIndex = CursorUtil.getColumnIndex(cursor, "shopAreaId");
                    int checkedIndex = CursorUtil.getColumnIndex(cursor, "checked");
                    int checkedByIndex = CursorUtil.getColumnIndex(cursor, "checkedBy");
                    int sortOrderIndex = CursorUtil.getColumnIndex(cursor, "sortOrder");
                    int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "updatedAt");
                    // Only the first row is mapped; any further rows are ignored, and an empty
                    // result returns null.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        long listId = cursor.getLong(listIdIndex);
                        String name = cursor.getString(nameIndex);
                        String quantity = cursor.isNull(quantityIndex) ? null : cursor.getString(quantityIndex);
                        String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                        Long shopAreaId = cursor.isNull(shopAreaIdIndex) ? null : Long.valueOf(cursor.getLong(shopAreaIdIndex));
                        boolean checked = cursor.getInt(checkedIndex) != 0;
                        String checkedBy = cursor.isNull(checkedByIndex) ? null : cursor.getString(checkedByIndex);
                        int sortOrder = cursor.getInt(sortOrderIndex);
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        itemEntity = new ItemEntity(id, listId, name, quantity, unit, shopAreaId, checked, checkedBy, sortOrder, updatedAt);
                    } else {
                        itemEntity = null;
                    }
                    return itemEntity;
                } finally {
                    cursor.close();
                    // Releasing here, unlike kind 0, ends this query's use after a single call.
                    query.release();
                }
            }
            case 2: {
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndex(cursor, "id");
                    int listIdIndex = CursorUtil.getColumnIndex(cursor, "listId");
                    int nameIndex = CursorUtil.getColumnIndex(cursor, "name");
                    int quantityIndex = CursorUtil.getColumnIndex(cursor, "quantity");
                    int unitIndex = CursorUtil.getColumnIndex(cursor, "unit");
                    int shopAreaIdIndex = CursorUtil.getColumnIndex(cursor, "shopAreaId");
                    int checkedIndex = CursorUtil.getColumnIndex(cursor, "checked");
                    int checkedByIndex = CursorUtil.getColumnIndex(cursor, "checkedBy");
                    int sortOrderIndex = CursorUtil.getColumnIndex(cursor, "sortOrder");
                    int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "updatedAt");
                    // Same row mapping as kind 0; this kind differs only in releasing the query in
                    // its finally block.
                    ArrayList items = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        long listId = cursor.getLong(listIdIndex);
                        String name = cursor.getString(nameIndex);
                        String quantity = cursor.isNull(quantityIndex) ? null : cursor.getString(quantityIndex);
                        String unit = cursor.isNull(unitIndex) ? null : cursor.getString(unitIndex);
                        Long shopAreaId = cursor.isNull(shopAreaIdIndex) ? null : Long.valueOf(cursor.getLong(shopAreaIdIndex));
                        boolean checked = cursor.getInt(checkedIndex) != 0;
                        String checkedBy = cursor.isNull(checkedByIndex) ? null : cursor.getString(checkedByIndex);
                        int sortOrder = cursor.getInt(sortOrderIndex);
                        String updatedAt = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                        items.add(new ItemEntity(id, listId, name, quantity, unit, shopAreaId, checked, checkedBy, sortOrder, updatedAt));
                    }
                    return items;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                AppDatabase_Impl database = this.dao.database;
                RoomSQLiteQuery query = this.query;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // The value comes from column 0 of the first row only. An empty result also
                    // gives 0, so the caller cannot tell a missing row from a stored zero.
                    if (cursor.moveToFirst()) {
                        count = Integer.valueOf(cursor.getInt(0));
                    } else {
                        count = 0;
                    }
                    return count;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    /**
     * The garbage collector calls finalize at most once, only after the callable is unreachable,
     * so kind 0's query stays held until then.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                // Kind 0 keeps its query open across runs; release it once this callable is collected.
                this.query.release();
                break;
            // Every other kind goes to Object's finalize, because call already released its query
            // in a finally block.
            default:
                super.finalize();
                break;
        }
    }
}
