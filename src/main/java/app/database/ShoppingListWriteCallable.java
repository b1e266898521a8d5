/*
 * Runs one write of a ListEntity through the DAO's Room adapters. The write is committed only when
 * the adapter call returns without throwing.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Writes the entity inside one transaction: kind 0 through insertionAdapter, any other kind through
 * updateAdapter. It always returns Unit.INSTANCE.
 */
public final class ShoppingListWriteCallable implements Callable {
    public final int kind;
    public final ListDao_Impl dao;
    public final ListEntity entity;

    public ShoppingListWriteCallable(ListDao_Impl shoppingListDao, ListEntity shoppingListEntity, int kind) {
        this.kind = kind;
        this.dao = shoppingListDao;
        this.entity = shoppingListEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ListEntity shoppingListEntity = this.entity;
        ListDao_Impl shoppingListDao = this.dao;
        switch (kind) {
            case 0: {
                RoomDatabase database = shoppingListDao.database;
                database.beginTransaction();
                try {
                    ((EntityInsertionAdapter) shoppingListDao.insertionAdapter).insert(shoppingListEntity);
                    // Success is marked only after insert returns, so an exception skips this line
                    // and endTransaction rolls the insert back.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            }
            default: {
                RoomDatabase database = shoppingListDao.database;
                database.beginTransaction();
                // handle binds this entity to the update adapter's statement and runs it; the
                // returned count of affected rows is discarded.
                try {
                    ((EntityDeletionOrUpdateAdapter) shoppingListDao.updateAdapter).handle(shoppingListEntity);
                    database.setTransactionSuccessful();
                    // The break leaves the switch, but the finally block still ends the
                    // transaction first, and it commits because success was already marked.
                    break;
                } finally {
                    database.endTransaction();
                }
            }
        }
        return unit;
    }
}
