/*
 * Implements the area DAO on Room: each method builds its SQL work as a Callable or lambda and
 * passes it to CoroutinesRoom, with the boolean argument asking for a transaction on writes. The
 * repository owns the insertion adapter, keyword converter and shared statements, which
 * BatchWriteCallable, DeleteByIdCallable, UpdateByIdsCallable and AreaQueryCallable read back
 * through its fields. Two static helpers add or remove text-action items in an Android Menu.
 */
package app.database;

import android.database.Cursor;
import android.view.Menu;
import android.view.MenuItem;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.actionmodecallback.MenuItemOption;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.dto.ShopAreaDto;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

import storage.SharedStatement;

public final class AreaRepository implements AreaDao {
    /**
     * Fields are typed Object and cast where used. The DAO methods and their callables cast
     * database to AppDatabase_Impl and expect the converter, adapter and statements set by the
     * AppDatabase_Impl constructor; the Function0 constructor sets none of these.
     */
    public Object converter;
    public Object updateListIdStatement;
    public Object deleteStatement;
    public Object deleteForListStatement;
    public final Object database;
    public Object areaInsertion;

    public AreaRepository(Function0 database) {
        this.database = database;
        this.areaInsertion = Rect.Companion.getZero();
        this.converter = null;
        this.deleteForListStatement = null;
        this.deleteStatement = null;
        this.updateListIdStatement = null;
    }

    public AreaRepository(AppDatabase_Impl database) {
        this.converter = new KeywordsConverter();
        this.database = database;
        this.areaInsertion = new AreaInsertionAdapter(this, database);
        // Each statement is created once per repository and shared. The callables acquire it,
        // bind, execute and release it instead of compiling SQL on every call.
        this.deleteForListStatement = new SharedStatement(database, 20);
        this.deleteStatement = new SharedStatement(database, 21);
        this.updateListIdStatement = new SharedStatement(database, 22);
    }

    public static void addMenuItem(MenuItemOption option, Menu menu) {
        // The same value serves as the item id and its order. Values outside 0 to 3 throw NoWhenBranchMatchedException.
        int itemId = option.getId();
        int titleRes;
        switch (option.getId()) {
            case 0: {
                titleRes = android.R.string.copy;
                break;
            }

            case 1: {
                titleRes = android.R.string.paste;
                break;
            }

            case 2: {
                titleRes = android.R.string.cut;
                break;
            }

            case 3: {
                titleRes = android.R.string.selectAll;
                break;
            }

            default:
                throw new NoWhenBranchMatchedException();
        }
        // Every item goes in group 0; the item id comes from option.getId and its position from
        // option.getOrder.
        MenuItem item = menu.add(0, itemId, option.getOrder(), titleRes);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    public static void updateMenuItem(Menu menu, MenuItemOption option, Function0 callback) {
        // Adds an item only when a callback exists and the item is absent, and removes it only
        // when the callback is null and the item is present. In every other case the menu is left
        // alone, so repeated calls never add a duplicate. Example: a non-null callback with the
        // item already shown changes nothing.
        if (callback != null && menu.findItem(option.getId()) == null) {
            addMenuItem(option, menu);
        } else if (callback == null && menu.findItem(option.getId()) != null) {
            final int itemId = option.getId();
            menu.removeItem(itemId);
        }
    }

    @Override
    public Object insertAll(List areas, Continuation continuation) {
        BatchWriteCallable callable = new BatchWriteCallable(0, this, areas);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, callable, continuation);
    }

    @Override
    public Flow<List<AreaEntity>> observeAreas(long listId) {
        // Query kind 1 stays alive for the Flow: Room reruns it whenever the areas table is
        // invalidated and emits the new list, ordered by sortOrder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM areas WHERE listId = ? ORDER BY sortOrder", 1);
        query.bindLong(1, listId);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[] {"areas"}, new AreaQueryCallable(this, query, 1));
    }

    @Override
    public Object getAreasForList(long listId, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM areas WHERE listId = ? ORDER BY sortOrder", 1);
        query.bindLong(1, listId);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, new AreaQueryCallable(this, query, 0), continuation);
    }

    @Override
    public Object deleteAreasForList(long listId, Continuation continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DeleteByIdCallable(0, listId, this), continuation);
    }

    @Override
    public Object deleteById(long id, Continuation continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DeleteByIdCallable(1, id, this), continuation);
    }

    @Override
    public Object countItemsByArea(long listId, Continuation continuation) {
        // Items with a null shopAreaId are excluded, and an area with no items gets no entry, so a
        // missing key means zero. Example: three items in area 7 and one in area 9 give {7=3,
        // 9=1}.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT shopAreaId, COUNT(*) FROM items WHERE listId = ? AND shopAreaId IS NOT NULL GROUP BY shopAreaId", 1);
        query.bindLong(1, listId);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, () -> {
            Cursor cursor = DBUtil.query((AppDatabase_Impl) this.database, query, false, null);
            try {
                Map<Long, Integer> counts = new HashMap<>();
                while (cursor.moveToNext()) {
                    // Columns are read by position, 0 being shopAreaId and 1 the count, matching
                    // the SELECT list.
                    counts.put(cursor.getLong(0), cursor.getInt(1));
                }
                return counts;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }

    @Override
    public Object pruneStaleAreas(long listId, List areas, Continuation continuation) {
        // The DTOs are converted before the transaction starts, so an element that is not a
        // ShopAreaDto throws before any write.
        ArrayList<AreaEntity> entities = new ArrayList<>(areas.size());
        for (Object area : areas) {
            entities.add(AreaDaoKt.toEntity((ShopAreaDto) area, listId));
        }
        AppDatabase_Impl db = (AppDatabase_Impl) this.database;
        // The list delete and the batch insert share one runInTransaction. If the insert throws,
        // the delete is rolled back as well. Each callable opens its own transaction, nested
        // inside this one.
        return CoroutinesRoom.execute(db, true, () -> db.runInTransaction(() -> {
            new DeleteByIdCallable(0, listId, this).call();
            return new BatchWriteCallable(0, this, entities).call();
        }), continuation);
    }
}
