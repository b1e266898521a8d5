/*
 * Replaces one id value with another through a prepared two-parameter statement and returns Unit.
 * The target's shared statement is acquired and bound with newId and oldId. It then runs in its
 * own transaction, and a finally block releases it for reuse.
 */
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
    /**
     * An AreaRepository for kind 0, an ItemDao_Impl for kind 1 and a MutationDao_Impl for any
     * other kind; any other type throws ClassCastException in call.
     */
    public final Object target;
    public final long newId;
    public final long oldId;

    /**
     * newId comes before oldId in the argument list. Both are long, so passing them reversed still
     * compiles and runs the update in the opposite direction.
     */
    public UpdateByIdsCallable(Object target, long newId, long oldId, int kind) {
        this.kind = kind;
        this.target = target;
        this.newId = newId;
        this.oldId = oldId;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                AreaRepository repo = (AreaRepository) this.target;
                SharedStatement helper = (SharedStatement) repo.updateListIdStatement;
                AppDatabase_Impl db = (AppDatabase_Impl) repo.database;
                SupportSQLiteStatement stmt = helper.acquire();
                stmt.bindLong(1, this.newId);
                // Binding follows the constructor order: newId goes to parameter 1 and oldId to
                // parameter 2.
                stmt.bindLong(2, this.oldId);
                try {
                    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
                    // endTransaction rolls the update back before the statement is released.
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

            case 1: {
                ItemDao_Impl dao = (ItemDao_Impl) this.target;
                // The ItemDao_Impl statement is also a SharedStatement, so this branch matches
                // kind 0 except for where the helper and database come from.
                SharedStatement helper = dao.updateListIdStatement;
                AppDatabase_Impl db = dao.database;
                SupportSQLiteStatement stmt = helper.acquire();
                stmt.bindLong(1, this.newId);
                stmt.bindLong(2, this.oldId);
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
                MutationDao_Impl mutationDao = (MutationDao_Impl) this.target;
                // MutationDao_Impl holds a Room SharedSQLiteStatement instead, but acquire, bind
                // and release are used the same way.
                SharedSQLiteStatement helper = mutationDao.updateListIdStatement;
                AppDatabase_Impl db = mutationDao.database;
                SupportSQLiteStatement stmt = helper.acquire();
                stmt.bindLong(1, this.newId);
                stmt.bindLong(2, this.oldId);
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
