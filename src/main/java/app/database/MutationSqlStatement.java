/*
 * Supplies the SQL text for shared statements on the mutations table, chosen by kind.
 * SharedSQLiteStatement calls createQuery to compile the statement it hands out through acquire.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MutationSqlStatement extends SharedSQLiteStatement {
   public final int kind;

   public MutationSqlStatement(RoomDatabase database, int kind) {
      super(database);
      this.kind = kind;
   }

   @Override
   public final String createQuery() {
      switch (this.kind) {
         case 0:
            return "UPDATE mutations SET targetId = ? WHERE targetId = ? AND entity = ?";
         case 1:
            return "UPDATE mutations SET listId = ? WHERE listId = ?";
         case 2:
            return "DELETE FROM mutations WHERE entity = 'area' AND type = 'reorder' AND listId = ?";
         // Any kind other than 0, 1 and 2 gets this delete, which binds entity first and then
         // targetId.
         default:
            return "DELETE FROM mutations WHERE entity = ? AND targetId = ?";
      }
   }
}
