package app.database;

import J2.F_2;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Batch writes by kind. Kind 0 inserts areas through an AreaRepository, kind 1 deletes items by id
 * through an ItemDao, and any other kind deletes lists by id through a ListDao.
 */
public final class BatchWriteCallable implements Callable {
    public final int kind;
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
                db.c();
                try {
                    AreaInsertionAdapter adapter = (AreaInsertionAdapter) repo.areaInsertion;
                    Iterable arr = this.items;
                    adapter.getClass();
                    x1.i_2 statement = adapter.a();
                    try {
                        Iterator _iterator = arr.iterator();
                        while (_iterator.hasNext()) {
                            Object item = _iterator.next();
                            adapter.m(statement, item);
                            // Every row reuses the one statement acquired above.
                            statement.a();
                        }
                    } finally {
                        // The statement goes back to the adapter even when a row fails, before the
                        // outer finally runs.
                        adapter.k(statement);
                    }
                    // Reached only when every row was written. db.k runs either way.
                    db.p();
                    return F_2.a;
                } finally {
                    db.k();
                }
            }

            case 1: {
                StringBuilder sb = new StringBuilder();
                sb.append("DELETE FROM items WHERE id IN (");
                // Kinds 1 and 2 need an ArrayList of Long. Kind 0 accepts any List.
                ArrayList ids = (ArrayList) this.items;
                int size = ids.size();
                D1.w_2.n(size, sb);
                sb.append(")");
                String sql = sb.toString();
                ItemDao dao = (ItemDao) this.target;
                x1.i_2 stmt = ((AppDatabase_Impl) dao.database).d(sql);
                // Parameters are numbered from 1 in iteration order, so their count must match the
                // size passed to D1.w_2.n.
                int idx = 1;
                Iterator _iterator = ids.iterator();
                while (_iterator.hasNext()) {
                    Long id = (Long) _iterator.next();
                    stmt.G(id, idx);
                    idx++;
                }
                final AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                db.c();
                try {
                    stmt.b();
                    db.p();
                    return F_2.a;
                } finally {
                    db.k();
                }
            }

            default: {
                StringBuilder sb = new StringBuilder();
                sb.append("DELETE FROM lists WHERE id IN (");
                ArrayList ids = (ArrayList) this.items;
                int size = ids.size();
                D1.w_2.n(size, sb);
                sb.append(")");
                String sql = sb.toString();
                ListDao dao = (ListDao) this.target;
                x1.i_2 stmt = ((AppDatabase_Impl) dao.database).d(sql);
                int idx = 1;
                Iterator _iterator = ids.iterator();
                while (_iterator.hasNext()) {
                    Long id = (Long) _iterator.next();
                    stmt.G(id, idx);
                    idx++;
                }
                final AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                db.c();
                try {
                    stmt.b();
                    db.p();
                    return F_2.a;
                } finally {
                    db.k();
                }
            }
        }
    }
}
