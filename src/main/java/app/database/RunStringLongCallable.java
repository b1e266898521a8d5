/*
 * Deletes, through the DAO's deleteByTargetStatement, the rows matching one entity string and
 * target id, inside a transaction, and returns Unit.INSTANCE. The compiled statement is released
 * in the outer finally even if the transaction fails.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class RunStringLongCallable implements Callable {
   public final MutationDao_Impl dao;
   public final String entity;
   public final long targetId;

   public RunStringLongCallable(MutationDao_Impl dao, String entity, long targetId) {
      this.dao = dao;
      this.entity = entity;
      this.targetId = targetId;
   }

   @Override
   public final Object call() {
      MutationDao_Impl dao = this.dao;
      SharedSQLiteStatement statement = dao.deleteByTargetStatement;
      RoomDatabase database = dao.database;
      SupportSQLiteStatement compiled = statement.acquire();
      // The entity is bound at position 1 and the target id at position 2, so the statement's SQL
      // must take them in that order, as in "entity = ? AND targetId = ?".
      compiled.bindString(1, this.entity);
      compiled.bindLong(2, this.targetId);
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
