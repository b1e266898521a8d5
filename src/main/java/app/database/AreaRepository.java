package app.database;

import C1.C;

import android.view.Menu;
import android.view.MenuItem;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.List;

public final class AreaRepository {
    public Object converter;
    public Object keyDao;
    public Object itemDao;
    public Object listDao;
    public final Object database;
    public Object areaInsertion;

    /**
     * Built this way, converter and the three statement fields stay null. The query and delete
     * callables that read them would throw NullPointerException with this instance.
     */
    public AreaRepository(r0.d_2 database) {
        this.database = database;
        this.areaInsertion = a0.d_2.e;
        this.converter = null;
        this.listDao = null;
        this.itemDao = null;
        this.keyDao = null;
    }

    public AreaRepository(AppDatabase_Impl database) {
        this.converter = new KeywordsConverter();
        this.database = database;
        this.areaInsertion = new AreaInsertionAdapter(this, database);
        // Each helper gets its own selector number. Callables choose a helper by field, not by
        // number.
        this.listDao = new L1.h_2(database, 20);
        this.itemDao = new L1.h_2(database, 21);
        this.keyDao = new L1.h_2(database, 22);
    }

    public static void addMenuItem(int i, Menu menu) {
        // The same value serves as the item id and its order. Values outside 0 to 3 throw J2.f_2.
        int itemId = m.k_2.b(i);
        int titleRes;
        switch (m.k_2.b(i)) {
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
                throw new J2.f_2();
        }
        MenuItem item = menu.add(0, itemId, m.k_2.b(i), titleRes);
        // 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM.
        item.setShowAsAction(1);
    }

    public static void updateMenuItem(Menu menu, int i, V2.a_2 callback) {
        // Adds only when the item is missing and removes only when it is present, so repeated
        // calls leave at most one item.
        if (callback != null && menu.findItem(m.k_2.b(i)) == null) {
            addMenuItem(i, menu);
        } else if (callback == null && menu.findItem(m.k_2.b(i)) != null) {
            final int itemId = m.k_2.b(i);
            menu.removeItem(itemId);
        }
    }

    public Object insertAreas(List areas, P2.c_2 continuation) {
        BatchWriteCallable callable = new BatchWriteCallable(0, this, areas);
        return C.q((AppDatabase_Impl) this.database, callable, continuation);
    }
}
