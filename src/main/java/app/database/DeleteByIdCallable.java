package app.database;

import J2.F_2;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Single-id statement chosen by kind. Kind 0 uses repo.listDao, kind 1 uses repo.itemDao, and any
 * other kind uses a ListDao's itemDao.
 */
public final class DeleteByIdCallable implements Callable {
    public final int kind;
    public final Object target;
    public final long id;

    /**
     * Argument order differs from UpdateByIdsCallable: kind comes first and target last.
     */
    public DeleteByIdCallable(int kind, long id, Object target) {
        this.kind = kind;
        this.target = target;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                AreaRepository repo = (AreaRepository) this.target;
                AppDatabase_Impl db = (AppDatabase_Impl) repo.database;
                L1.h_2 helper = (L1.h_2) repo.listDao;
                x1.i_2 stmt = helper.a();
                stmt.G(this.id, 1);
                try {
                    db.c();
                    try {
                        stmt.b();
                        // Reached only if the statement ran without throwing.
                        db.p();
                        return F_2.a;
                    } finally {
                        db.k();
                    }
                } finally {
                    // The inner finally always finishes before the statement goes back to its
                    // helper.
                    helper.k(stmt);
                }
            }

            case 1: {
                AreaRepository repo = (AreaRepository) this.target;
                L1.h_2 d = (L1.h_2) repo.itemDao;
                AppDatabase_Impl db = (AppDatabase_Impl) repo.database;
                x1.i_2 stmt = d.a();
                stmt.G(this.id, 1);
                try {
                    db.c();
                    try {
                        stmt.b();
                        db.p();
                        return F_2.a;
                    } finally {
                        db.k();
                    }
                } finally {
                    d.k(stmt);
                }
            }

            default: {
                ListDao listDao = (ListDao) this.target;
                L1.h_2 d = (L1.h_2) listDao.itemDao;
                AppDatabase_Impl db = (AppDatabase_Impl) listDao.database;
                x1.i_2 stmt = d.a();
                stmt.G(this.id, 1);
                try {
                    db.c();
                    try {
                        stmt.b();
                        db.p();
                        return F_2.a;
                    } finally {
                        db.k();
                    }
                } finally {
                    d.k(stmt);
                }
            }
        }
    }
}
