package app.database;

import J2.F_2;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes one ItemEntity. Kind 0 goes through the ItemDao's listDao, and any other kind through its
 * itemDao.
 */
public final class InsertCallable implements Callable {
    public final int kind;
    public final ItemDao database;
    public final ItemEntity entity;

    public InsertCallable(ItemDao database, ItemEntity entity, int kind) {
        this.kind = kind;
        this.database = database;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ItemDao dao = this.database;
                AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                db.c();
                try {
                    ((L1.p_2) dao.listDao).n(this.entity);
                    // Reached only if the write returned normally. db.k runs in both cases.
                    db.p();
                    return F_2.a;
                } finally {
                    db.k();
                }
            }

            default: {
                ItemDao dao = this.database;
                AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                db.c();
                try {
                    ((L1.b_2) dao.itemDao).o(this.entity);
                    db.p();
                    return F_2.a;
                } finally {
                    db.k();
                }
            }
        }
    }
}
