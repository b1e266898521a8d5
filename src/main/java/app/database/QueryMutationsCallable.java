/*
 * Runs a caller-supplied Room query on the DAO's database and turns the cursor into a result shape
 * chosen by kind: the first mutation or null, a list of all mutations, one integer, or a list of
 * longs. Each branch opens the cursor and reads it inside a try. The finally closes the cursor and
 * releases the query, so one instance serves one call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class QueryMutationsCallable implements Callable {
   public final int kind;
   public final MutationDao_Impl dao;
   public final RoomSQLiteQuery query;

   public QueryMutationsCallable(MutationDao_Impl dao, RoomSQLiteQuery query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Every kind closes the cursor and then calls query.release() in a finally, so both run even when
    * reading fails.
    */
   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            {
               AppDatabase_Impl database = this.dao.database;
               RoomSQLiteQuery query = this.query;
               // The false argument asks DBUtil not to copy the cursor into memory first, and null
               // passes no cancellation signal.
               Cursor cursor = DBUtil.query(database, query, false, null);
               MutationEntity mutation;
               try {
                  // Columns are looked up by name, so the query must select all seven mutation
                  // columns. A missing one makes getColumnIndexOrThrow throw before any row is
                  // read.
                  int seqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
                  int entityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entity");
                  int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                  int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
                  int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
                  int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                  int attemptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempts");
                  // Only the first row is read: an empty result returns null and any further rows
                  // are ignored.
                  if (cursor.moveToFirst()) {
                     mutation = new MutationEntity(cursor.getLong(seqIndex), cursor.getString(entityIndex), cursor.getString(typeIndex), cursor.getLong(targetIdIndex), cursor.getLong(listIdIndex), cursor.getString(payloadIndex), cursor.getInt(attemptsIndex));
                  } else {
                     mutation = null;
                  }
               } finally {
                  cursor.close();
                  query.release();
               }
               return mutation;
            }
         case 1:
            {
               AppDatabase_Impl database = this.dao.database;
               RoomSQLiteQuery query = this.query;
               Cursor cursor = DBUtil.query(database, query, false, null);
               ArrayList mutations;
               try {
                  int seqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "seq");
                  int entityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "entity");
                  int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                  int targetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "targetId");
                  int listIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "listId");
                  int payloadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "payload");
                  int attemptsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "attempts");
                  // getCount presizes the list, and each row becomes a MutationEntity in cursor
                  // order. An empty result gives an empty list rather than null.
                  mutations = new ArrayList<>(cursor.getCount());

                  while(cursor.moveToNext()) {
                     mutations.add(new MutationEntity(cursor.getLong(seqIndex), cursor.getString(entityIndex), cursor.getString(typeIndex), cursor.getLong(targetIdIndex), cursor.getLong(listIdIndex), cursor.getString(payloadIndex), cursor.getInt(attemptsIndex)));
                  }
               } finally {
                  cursor.close();
                  query.release();
               }
               return mutations;
            }
         case 2:
            {
               AppDatabase_Impl database = this.dao.database;
               RoomSQLiteQuery query = this.query;
               Cursor cursor = DBUtil.query(database, query, false, null);
               try {
                  // Reads column 0 of the first row, as for a count, and gives 0 when there are no
                  // rows. For example, a query yielding 3 returns Integer 3.
                  return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
               } finally {
                  cursor.close();
                  query.release();
               }
            }
         case 3:
            {
               AppDatabase_Impl database = this.dao.database;
               RoomSQLiteQuery query = this.query;
               Cursor cursor = DBUtil.query(database, query, false, null);
               ArrayList ids;
               try {
                  // Column 0 of each row is read as a long, in cursor order, and an empty result
                  // gives an empty list.
                  ids = new ArrayList<>(cursor.getCount());

                  while(cursor.moveToNext()) {
                     ids.add(Long.valueOf(cursor.getLong(0)));
                  }
               } finally {
                  cursor.close();
                  query.release();
               }
               return ids;
            }
         // Reads the same way as kind 3, so any kind other than 0 to 3 also returns column 0 of
         // every row as Long values.
         default:
            {
               AppDatabase_Impl database = this.dao.database;
               RoomSQLiteQuery query = this.query;
               Cursor cursor = DBUtil.query(database, query, false, null);
               ArrayList ids;
               try {
                  ids = new ArrayList<>(cursor.getCount());

                  while(cursor.moveToNext()) {
                     ids.add(Long.valueOf(cursor.getLong(0)));
                  }
               } finally {
                  cursor.close();
                  query.release();
               }
               return ids;
            }
      }
   }
}
