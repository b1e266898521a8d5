package app.database;

import K2.E_2;

import android.database.Cursor;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Kind picks the result shape: 0 the first mutation row or null, 1 every row as a list, 2 the int
 * in column 0 of the first row, 3 and above the longs in column 0 of every row.
 */
public final class QueryMutationsCallable implements Callable {
   public final int kind;
   public final MutationDao dao;
   public final r1.x_2 query;

   public QueryMutationsCallable(MutationDao dao, r1.x_2 query, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.query = query;
   }

   /**
    * Every kind closes the cursor and then calls query.i() in a finally, so both run even when
    * reading fails.
    */
   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            {
               AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
               r1.x_2 query = this.query;
               Cursor cursor = C3.k_2.C(database, query);
               MutationEntity mutation;
               try {
                  int seqIndex = E_2.P(cursor, "seq");
                  int entityIndex = E_2.P(cursor, "entity");
                  int typeIndex = E_2.P(cursor, "type");
                  int targetIdIndex = E_2.P(cursor, "targetId");
                  int listIdIndex = E_2.P(cursor, "listId");
                  int payloadIndex = E_2.P(cursor, "payload");
                  int attemptsIndex = E_2.P(cursor, "attempts");
                  // Only the first row is read; further rows are ignored, and an empty result
                  // gives null.
                  if (cursor.moveToFirst()) {
                     mutation = new MutationEntity(cursor.getLong(seqIndex), cursor.getString(entityIndex), cursor.getString(typeIndex), cursor.getLong(targetIdIndex), cursor.getLong(listIdIndex), cursor.getString(payloadIndex), cursor.getInt(attemptsIndex));
                  } else {
                     mutation = null;
                  }
               } finally {
                  cursor.close();
                  query.i();
               }
               return mutation;
            }
         case 1:
            {
               AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
               r1.x_2 query = this.query;
               Cursor cursor = C3.k_2.C(database, query);
               ArrayList mutations;
               try {
                  int seqIndex = E_2.P(cursor, "seq");
                  int entityIndex = E_2.P(cursor, "entity");
                  int typeIndex = E_2.P(cursor, "type");
                  int targetIdIndex = E_2.P(cursor, "targetId");
                  int listIdIndex = E_2.P(cursor, "listId");
                  int payloadIndex = E_2.P(cursor, "payload");
                  int attemptsIndex = E_2.P(cursor, "attempts");
                  // The list is presized from the row count; an empty result yields an empty list,
                  // never null.
                  mutations = new ArrayList<>(cursor.getCount());

                  while(cursor.moveToNext()) {
                     mutations.add(new MutationEntity(cursor.getLong(seqIndex), cursor.getString(entityIndex), cursor.getString(typeIndex), cursor.getLong(targetIdIndex), cursor.getLong(listIdIndex), cursor.getString(payloadIndex), cursor.getInt(attemptsIndex)));
                  }
               } finally {
                  cursor.close();
                  query.i();
               }
               return mutations;
            }
         case 2:
            {
               AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
               r1.x_2 query = this.query;
               Cursor cursor = C3.k_2.C(database, query);
               try {
                  // An empty result gives 0, and the finally still runs after this return.
                  return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : Integer.valueOf(0);
               } finally {
                  cursor.close();
                  query.i();
               }
            }
         case 3:
            {
               AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
               r1.x_2 query = this.query;
               Cursor cursor = C3.k_2.C(database, query);
               ArrayList ids;
               try {
                  // Kind 3 and the default read the same way; only column 0 is used, whatever it
                  // is named.
                  ids = new ArrayList<>(cursor.getCount());

                  while(cursor.moveToNext()) {
                     ids.add(Long.valueOf(cursor.getLong(0)));
                  }
               } finally {
                  cursor.close();
                  query.i();
               }
               return ids;
            }
         default:
            {
               AppDatabase_Impl database = (AppDatabase_Impl)this.dao.database;
               r1.x_2 query = this.query;
               Cursor cursor = C3.k_2.C(database, query);
               ArrayList ids;
               try {
                  ids = new ArrayList<>(cursor.getCount());

                  while(cursor.moveToNext()) {
                     ids.add(Long.valueOf(cursor.getLong(0)));
                  }
               } finally {
                  cursor.close();
                  query.i();
               }
               return ids;
            }
      }
   }
}
