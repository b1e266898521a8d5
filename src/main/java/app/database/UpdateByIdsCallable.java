package app.database;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

import storage.SharedStatement;

/**
 * Two-id statement chosen by kind. Kind 0 uses repo.updateListIdStatement, kind 1 uses an ItemDao's updateListIdStatement,
 * and any other kind uses a MutationDao's updateListIdStatement.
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
                SharedStatement d = (SharedStatement) repo.updateListIdStatement;
                AppDatabase_Impl db = (AppDatabase_Impl) repo.database;
                SupportSQLiteStatement stmt = d.acquire();
                stmt.bindLong(1, this.id);
                // Binding follows the constructor order: id goes to parameter 1 and secondId to
                // parameter 2.
                stmt.bindLong(2, this.secondId);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // Handed back only after the inner finally has run, whether or not the
                    // statement succeeded.
                    d.release(stmt);
                }
            }

            case 1: {
                ItemDao_Impl dao = (ItemDao_Impl) this.target;
                SharedStatement d = (SharedStatement) dao.updateListIdStatement;
                AppDatabase_Impl db = (AppDatabase_Impl) dao.database;
                SupportSQLiteStatement stmt = d.acquire();
                stmt.bindLong(1, this.id);
                stmt.bindLong(2, this.secondId);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    d.release(stmt);
                }
            }

            default: {
                MutationDao_Impl mutationDao = (MutationDao_Impl) this.target;
                SharedSQLiteStatement d = (MutationSqlStatement) mutationDao.updateListIdStatement;
                AppDatabase_Impl db = (AppDatabase_Impl) mutationDao.database;
                SupportSQLiteStatement stmt = d.acquire();
                stmt.bindLong(1, this.id);
                stmt.bindLong(2, this.secondId);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    d.release(stmt);
                }
            }
        }
    }
}
