package app.database;

import C1.D;

import J2.F_2;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class RunStringLongCallable implements Callable {
   public final MutationDao dao;
   public final String entity;
   public final long targetId;

   public RunStringLongCallable(MutationDao dao, String entity, long targetId) {
      this.dao = dao;
      this.entity = entity;
      this.targetId = targetId;
   }

   @Override
   public final Object call() {
      MutationDao dao = this.dao;
      D statement = (MutationSqlStatement)dao.deleteByTargetStatement;
      r1.r_2 database = (AppDatabase_Impl)dao.database;
      x1.i_2 compiled = statement.a();
      // Entity goes in position 1 and target id in position 2, the order the entity-and-target
      // delete expects.
      compiled.A(this.entity, 1);
      compiled.G(this.targetId, 2);
      // Same transaction and release order as RunUpdateCallable.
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
