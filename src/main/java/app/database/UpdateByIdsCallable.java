package app.database;

import C1.D;

import J2.F_2;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Two-id statement chosen by kind. Kind 0 uses repo.keyDao, kind 1 uses an ItemDao's shopAreaDao,
 * and any other kind uses a MutationDao's mutationDao.
 */
public final class UpdateByIdsCallable implements Callable {
    public final int kind;
    public final Object target;
    public final long id;
    public final long secondId;

    /**
     * Target comes first and kind last, unlike DeleteByIdCallable.
     */
    public UpdateByIdsCallable(Object target, long id, long secondId, int kind) {
        this.kind = kind;
        this.target = target;
        this.id = id;
        this.secondId = secondId;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                AreaRepository repo = (AreaRepository) this.target;
                L1.h_2 d = (L1.h_2) repo.keyDao;
                AppDatabase_Impl db = (AppDatabase_Impl) repo.database;
                x1.i_2 stmt = d.a();
                stmt.G(this.id, 1);
                // Binding follows the constructor order: id goes to parameter 1 and secondId to
                // parameter 2.
                stmt.G(this.secondId, 2);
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
                    // Handed back only after the inner finally has run, whether or not the
                    // statement succeeded.
                    d.k(stmt);
                }
            }

            case 1: {
                ItemDao dao = (ItemDao) this.target;
                L1.h_2 d = (L1.h_2) dao.shopAreaDao;
                AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                x1.i_2 stmt = d.a();
                stmt.G(this.id, 1);
                stmt.G(this.secondId, 2);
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
                MutationDao mutationDao = (MutationDao) this.target;
                D d = (MutationStatement) mutationDao.mutationDao;
                AppDatabase_Impl db = (AppDatabase_Impl) mutationDao.database;
                x1.i_2 stmt = d.a();
                stmt.G(this.id, 1);
                stmt.G(this.secondId, 2);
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
