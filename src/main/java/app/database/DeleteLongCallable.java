/*
 * Runs one of four single-id statements owned by an ItemDao_Impl, chosen by kind: 0 uses
 * deleteStatement, 1 clearStatement, 2 checkStatement, and any other value uncheckStatement. Every
 * branch follows the same sequence. It acquires the shared Room statement, binds id to parameter 1
 * and executes it in a transaction of its own. It then releases the statement in a finally, so the
 * statement can be reused.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class DeleteLongCallable implements Callable {
    public final int kind;
    /**
     * Typed as ItemDao_Impl, so unlike DeleteByIdCallable no cast is needed; every kind reads its
     * statement and database from this owner.
     */
    public final ItemDao_Impl owner;
    public final long id;

    /**
     * The argument order is owner, id, kind, unlike DeleteByIdCallable, which takes kind first.
     */
    public DeleteLongCallable(ItemDao_Impl owner, long id, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ItemDao_Impl dao = this.owner;
                SharedSQLiteStatement helper = dao.deleteStatement;
                AppDatabase_Impl db = dao.database;
                // SharedSQLiteStatement.acquire reuses one compiled statement while it is free and
                // compiles a fresh one when it is in use; release returns it for reuse.
                SupportSQLiteStatement stmt = helper.acquire();
                stmt.bindLong(1, this.id);
                try {
                    db.beginTransaction();
                    try {
                        stmt.executeUpdateDelete();
                        // Reached only when the statement ran without throwing. db.endTransaction runs either
                        // way.
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                } finally {
                    // Runs after endTransaction even when execution threw, so a failed write does
                    // not leave the statement checked out.
                    helper.release(stmt);
                }
            }

            case 1: {
                ItemDao_Impl dao = this.owner;
                // Same sequence as kind 0, using the owner's clearStatement.
                SharedSQLiteStatement helper = dao.clearStatement;
                AppDatabase_Impl db = dao.database;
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

            case 2: {
                ItemDao_Impl dao = this.owner;
                // Same sequence, using checkStatement.
                SharedSQLiteStatement helper = dao.checkStatement;
                AppDatabase_Impl db = dao.database;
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
                ItemDao_Impl dao = this.owner;
                // Every kind other than 0, 1 and 2 lands here, so an out-of-range kind runs
                // uncheckStatement instead of failing.
                SharedSQLiteStatement helper = dao.uncheckStatement;
                AppDatabase_Impl db = dao.database;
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
