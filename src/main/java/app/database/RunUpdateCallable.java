/*
 * Runs the DAO's updateTargetIdStatement with a new target id, an old target id and an entity
 * bound, inside a transaction, and returns Unit.INSTANCE.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class RunUpdateCallable implements Callable {
   public final MutationDao_Impl dao;
   public final long newTargetId;
   public final long oldTargetId;
   public final String entity;

   public RunUpdateCallable(MutationDao_Impl dao, long newTargetId, long oldTargetId, String entity) {
      this.dao = dao;
      this.newTargetId = newTargetId;
      this.oldTargetId = oldTargetId;
      this.entity = entity;
   }

   @Override
   public final Object call() {
      MutationDao_Impl dao = this.dao;
      SharedSQLiteStatement statement = dao.updateTargetIdStatement;
      RoomDatabase database = dao.database;
      SupportSQLiteStatement compiled = statement.acquire();
      // The new id goes to position 1 and the old id and entity to positions 2 and 3, the order of
      // SQL such as "SET targetId = ? WHERE targetId = ? AND entity = ?". With that SQL,
      // newTargetId 42, oldTargetId 7 and entity "area" move every area row at 7 to 42, while rows
      // of other entities keep 7.
      compiled.bindLong(1, this.newTargetId);
      compiled.bindLong(2, this.oldTargetId);
      compiled.bindString(3, this.entity);
      // Release happens in the outer finally, so it also covers a failure in database.beginTransaction().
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
