/*
 * Writes a single ItemEntity through one of the ItemDao_Impl's Room adapters, inside a transaction
 * on the DAO's database, and returns Unit.
 */
package app.database;

import kotlin.Unit;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Writes one ItemEntity. Kind 0 goes through the ItemDao's insertionAdapter, and any other kind through its
 * updateAdapter.
 */
public final class InsertCallable implements Callable {
    public final int kind;
    public final ItemDao_Impl dao;
    /**
     * Passed to the adapter as it is; the callable never checks or changes it.
     */
    public final ItemEntity entity;

    public InsertCallable(ItemDao_Impl dao, ItemEntity entity, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                ItemDao_Impl dao = this.dao;
                AppDatabase_Impl db = dao.database;
                db.beginTransaction();
                try {
                    // The insert runs between beginTransaction and setTransactionSuccessful, so an
                    // exception from the adapter leaves nothing written.
                    dao.insertionAdapter.insert(this.entity);
                    // Reached only if the write returned normally. db.endTransaction runs in both cases.
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }

            default: {
                ItemDao_Impl dao = this.dao;
                AppDatabase_Impl db = dao.database;
                db.beginTransaction();
                try {
                    // handle updates the stored row that matches the entity's key; if no row
                    // matches, nothing changes and no exception is raised.
                    dao.updateAdapter.handle(this.entity);
                    db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    db.endTransaction();
                }
            }
        }
    }
}
