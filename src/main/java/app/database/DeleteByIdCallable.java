/*
 * Executes one prepared single-parameter statement, taken from the target's shared statement
 * holder, inside its own transaction and returns Unit. The statement is acquired, bound with id at
 * parameter 1 and run with executeUpdateDelete. It is then handed back to its holder in a finally
 * block, so the next caller can reuse it.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

import storage.SharedStatement;

/**
 * Single-id statement chosen by kind. Kind 0 uses repo.deleteForListStatement, kind 1 uses repo.deleteStatement, and any
 * other kind uses a ListDao's deleteStatement.
 */
public final class DeleteByIdCallable implements Callable {
    public final int kind;
    /**
     * An AreaRepository for kinds 0 and 1, a ListDao_Impl for any other kind.
     */
    public final Object target;
    public final long id;

    /**
     * The argument order is kind, id, target, unlike DeleteLongCallable and UpdateByIdsCallable,
     * which take the owner first and kind last.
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
                SharedStatement helper = (SharedStatement) repo.deleteForListStatement;
                // acquire hands out the holder's shared statement; binding happens before the
                // transaction opens.
                SupportSQLiteStatement stmt = helper.acquire();
                stmt.bindLong(1, this.id);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        // Skipped when executeUpdateDelete throws, so endTransaction then rolls
                        // the change back.
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // The release runs after endTransaction, whether the transaction committed or
                    // not.
                    helper.release(stmt);
                }
            }

            case 1: {
                AreaRepository repo = (AreaRepository) this.target;
                SharedStatement helper = (SharedStatement) repo.deleteStatement;
                AppDatabase_Impl db = (AppDatabase_Impl) repo.database;
                SupportSQLiteStatement stmt = helper.acquire();
                stmt.bindLong(1, this.id);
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
                    helper.release(stmt);
                }
            }

            default: {
                ListDao_Impl listDao = (ListDao_Impl) this.target;
                // ListDao_Impl exposes deleteStatement and database as typed fields, so only the
                // target itself needs a cast.
                SharedStatement helper = listDao.deleteStatement;
                AppDatabase_Impl db = listDao.database;
                SupportSQLiteStatement stmt = helper.acquire();
                stmt.bindLong(1, this.id);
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
                    helper.release(stmt);
                }
            }
        }
    }
}
