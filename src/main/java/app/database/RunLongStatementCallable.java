/*
 * Runs one of two delete statements from the DAO with a single long bound, inside a transaction,
 * and returns Unit.INSTANCE. Each branch acquires the shared compiled statement and binds the id.
 * It then executes the statement between beginTransaction and endTransaction and releases it in an
 * outer finally.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Kind 0 runs deleteBySeqStatement and any other kind the area-reorder delete; both take only the id,
 * at position 1.
 */
public final class RunLongStatementCallable implements Callable {
   public final MutationDao_Impl dao;
   public final long id;
   public final int kind;

   public RunLongStatementCallable(MutationDao_Impl dao, long id, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.id = id;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            {
               MutationDao_Impl dao = this.dao;
               SharedSQLiteStatement statement = dao.deleteBySeqStatement;
               RoomDatabase database = dao.database;
               // acquire hands out the DAO's shared compiled statement, and the release at the end
               // returns it for the next caller.
               SupportSQLiteStatement compiled = statement.acquire();
               compiled.bindLong(1, this.id);
               // The compiled statement is released on every path, even if database.beginTransaction() throws. setTransactionSuccessful
               // runs only when executeUpdateDelete returns normally, and endTransaction always follows.
               try {
                  database.beginTransaction();
                  try {
                     // The number of deleted rows is not used, so deleting no rows still marks the
                     // transaction successful.
                     compiled.executeUpdateDelete();
                     database.setTransactionSuccessful();
                  } finally {
                     database.endTransaction();
                  }
               } finally {
                  statement.release(compiled);
               }
               return Unit.INSTANCE;
            }
         default:
            {
               // Takes the same steps in the same order as kind 0, applied to
               // deleteAreaReordersStatement, and any kind other than 0 lands here.
               MutationDao_Impl dao = this.dao;
               SharedSQLiteStatement statement = dao.deleteAreaReordersStatement;
               RoomDatabase database = dao.database;
               SupportSQLiteStatement compiled = statement.acquire();
               compiled.bindLong(1, this.id);
               try {
                  database.beginTransaction();
                  try {
                     compiled.executeUpdateDelete();
                     database.setTransactionSuccessful();
                  } finally {
                     database.endTransaction();
                  }
               } finally {
                  statement.release(compiled);
               }
               return Unit.INSTANCE;
            }
      }
   }
}
