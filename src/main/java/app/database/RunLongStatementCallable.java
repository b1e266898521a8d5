package app.database;

import C1.D;

import J2.F_2;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

import storage.SharedStatement;

/**
 * Kind 0 runs singleIdStatement and any other kind the area-reorder delete; both take only the id,
 * at position 1.
 */
public final class RunLongStatementCallable implements Callable {
   public final MutationDao dao;
   public final long id;
   public final int kind;

   public RunLongStatementCallable(MutationDao dao, long id, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.id = id;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            {
               MutationDao dao = this.dao;
               D statement = (SharedStatement)dao.singleIdStatement;
               r1.r_2 database = (AppDatabase_Impl)dao.database;
               x1.i_2 compiled = statement.a();
               compiled.G(this.id, 1);
               // The compiled statement is released on every path, even if database.c() throws. p
               // runs only when b returns normally, and k always follows.
               try {
                  database.c();
                  try {
                     compiled.b();
                     database.p();
                  } finally {
                     database.k();
                  }
               } finally {
                  statement.k(compiled);
               }
               return F_2.a;
            }
         default:
            {
               MutationDao dao = this.dao;
               D statement = (MutationSqlStatement)dao.deleteAreaReordersStatement;
               r1.r_2 database = (AppDatabase_Impl)dao.database;
               x1.i_2 compiled = statement.a();
               compiled.G(this.id, 1);
               try {
                  database.c();
                  try {
                     compiled.b();
                     database.p();
                  } finally {
                     database.k();
                  }
               } finally {
                  statement.k(compiled);
               }
               return F_2.a;
            }
      }
   }
}
