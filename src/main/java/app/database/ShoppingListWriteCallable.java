package app.database;

import lang.UnitValue;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

import sql.SqlDatabase;
import writers.ListWriter;
import writers.MutationWriter;

/**
 * Writes the entity inside one transaction: kind 0 through listDao, any other kind through
 * mutationDao. It always returns UnitValue.INSTANCE.
 */
public final class ShoppingListWriteCallable implements Callable {
    public final int kind;
    public final ShoppingListDao dao;
    public final ShoppingListEntity entity;

    public ShoppingListWriteCallable(ShoppingListDao shoppingListDao, ShoppingListEntity shoppingListEntity, int kind) {
        this.kind = kind;
        this.dao = shoppingListDao;
        this.entity = shoppingListEntity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        ShoppingListEntity shoppingListEntity = this.entity;
        ShoppingListDao shoppingListDao = this.dao;
        switch (kind) {
            case 0: {
                SqlDatabase database = (AppDatabase_Impl) shoppingListDao.database;
                database.beginTransaction();
                try {
                    ((ListWriter) shoppingListDao.listDao).write(shoppingListEntity);
                    // This is reached only if the write returns normally, so a throwing write ends
                    // the transaction without marking it successful.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                break;
            }
            default: {
                SqlDatabase database = (AppDatabase_Impl) shoppingListDao.database;
                database.beginTransaction();
                try {
                    ((MutationWriter) shoppingListDao.mutationDao).write(shoppingListEntity);
                    database.setTransactionSuccessful();
                    // Breaking out of the try still runs endTransaction in finally before the unit
                    // value is returned.
                    break;
                } finally {
                    database.endTransaction();
                }
            }
        }
        return unit;
    }
}
