/*
 * Runs one write of a MutationEntity through the DAO inside a database transaction and returns a
 * value suited to the kind. The insert path binds the entity into the compiled statement taken
 * from insertionAdapter, and the update path hands it to updateAdapter.
 */
package app.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.concurrent.Callable;

import storage.InsertionAdapter;

/**
 * Kind 0 inserts the mutation and returns the new row id as a Long; any other kind updates it and
 * returns Unit.INSTANCE.
 */
public final class MutationWriteCallable implements Callable {
   public final int kind;
   public final MutationDao_Impl dao;
   public final MutationEntity mutation;

   public MutationWriteCallable(MutationDao_Impl dao, MutationEntity mutation, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.mutation = mutation;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            {
               MutationDao_Impl dao = this.dao;
               RoomDatabase database = dao.database;
               // beginTransaction is called outside the try, so endTransaction runs only once beginTransaction has returned.
               database.beginTransaction();
               Long insertedId;
               try {
                  InsertionAdapter adapter = dao.insertionAdapter;
                  MutationEntity mutation = this.mutation;
                  // The inner finally returns the compiled statement to the adapter even when bind
                  // or executeInsert throws, and it does so before the transaction is ended.
                  SupportSQLiteStatement compiled = adapter.acquire();
                  long rowId;
                  try {
                     adapter.bind(compiled, mutation);
                     // executeInsert returns the new row id, or -1 if SQLite inserted no row.
                     rowId = compiled.executeInsert();
                  } finally {
                     adapter.release(compiled);
                  }
                  insertedId = rowId;
                  // The transaction is marked successful only after the insert has returned, so an
                  // exception ends it unmarked and the insert is rolled back.
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
               return insertedId;
            }
         default:
            {
               MutationDao_Impl dao = this.dao;
               RoomDatabase database = dao.database;
               database.beginTransaction();
               try {
                  dao.updateAdapter.handle(this.mutation);
                  // Follows the same pattern as the insert: if setTransactionSuccessful is not
                  // reached, endTransaction rolls the update back.
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
               return Unit.INSTANCE;
            }
      }
   }
}
