package app.database;

import J2.F_2;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

import storage.InsertionAdapter;
import storage.UpdateAdapter;

/**
 * Kind 0 inserts the mutation and returns the new row id as a Long; any other kind updates it and
 * returns F_2.a.
 */
public final class MutationWriteCallable implements Callable {
   public final int kind;
   public final MutationDao dao;
   public final MutationEntity mutation;

   public MutationWriteCallable(MutationDao dao, MutationEntity mutation, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.mutation = mutation;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            {
               MutationDao dao = this.dao;
               r1.r_2 database = (AppDatabase_Impl)dao.database;
               // c is called outside the try, so k runs only once c has returned.
               database.c();
               Long insertedId;
               try {
                  InsertionAdapter adapter = (InsertionAdapter)dao.insertionAdapter;
                  MutationEntity mutation = this.mutation;
                  x1.i_2 compiled = adapter.a();
                  long rowId;
                  try {
                     adapter.m(compiled, mutation);
                     rowId = compiled.a();
                  } finally {
                     adapter.k(compiled);
                  }
                  insertedId = rowId;
                  database.p();
               } finally {
                  database.k();
               }
               return insertedId;
            }
         default:
            {
               MutationDao dao = this.dao;
               r1.r_2 database = (AppDatabase_Impl)dao.database;
               database.c();
               try {
                  ((UpdateAdapter)dao.updateAdapter).n(this.mutation);
                  database.p();
               } finally {
                  database.k();
               }
               return F_2.a;
            }
      }
   }
}
