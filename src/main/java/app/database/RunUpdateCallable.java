package app.database;

import C1.D;

import J2.F_2;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

public final class RunUpdateCallable implements Callable {
   public final MutationDao dao;
   public final long newTargetId;
   public final long oldTargetId;
   public final String entity;

   public RunUpdateCallable(MutationDao dao, long newTargetId, long oldTargetId, String entity) {
      this.dao = dao;
      this.newTargetId = newTargetId;
      this.oldTargetId = oldTargetId;
      this.entity = entity;
   }

   @Override
   public final Object call() {
      MutationDao dao = this.dao;
      D statement = (MutationSqlStatement)dao.updateTargetIdStatement;
      r1.r_2 database = (AppDatabase_Impl)dao.database;
      x1.i_2 compiled = statement.a();
      // Positions 1 and 2 hold the new and the old target id, position 3 the entity; swapping the
      // ids would move rows the other way.
      compiled.G(this.newTargetId, 1);
      compiled.G(this.oldTargetId, 2);
      compiled.A(this.entity, 3);
      // Release happens in the outer finally, so it also covers a failure in database.c().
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
