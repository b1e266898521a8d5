package app.database;

/**
 * Immutable list row. Equality covers all six fields, so two rows that differ only in updatedAt
 * are unequal.
 */
public final class ListEntity {
   public final long listId;
   public final String title;
   public final int permission;
   public final boolean owner;
   public final int sortOrder;
   public final String updatedAt;

   public ListEntity(long listId, String title, int permission, boolean isOwner, int sortOrder, String updatedAt) {
      this.listId = listId;
      this.title = title;
      this.permission = permission;
      this.owner = isOwner;
      this.sortOrder = sortOrder;
      this.updatedAt = updatedAt;
   }

   // Bit 1 of mask keeps the source id, bit 2 keeps the source title.
   public static ListEntity copy(ListEntity source, long listId, String title, int mask) {
      long newId = listId;
      if ((mask & 1) != 0) {
         newId = source.listId;
      }

      String newTitle = title;
      if ((mask & 2) != 0) {
         newTitle = source.title;
      }

      // Permission, owner flag, sort order and updatedAt always come from source whatever the
      // mask; e.g. mask 3 returns a copy equal to source.
      int permission = source.permission;
      boolean owner = source.owner;
      int sortOrder = source.sortOrder;
      String updatedAt = source.updatedAt;
      return new ListEntity(newId, newTitle, permission, owner, sortOrder, updatedAt);
   }

   /**
    * Fields are compared in declaration order, and the first mismatch returns false.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListEntity)) {
         return false;
      } else {
         ListEntity entity = (ListEntity)other;
         if (this.listId != entity.listId) {
            return false;
         } else if (!W2.o_2.a(this.title, entity.title)) {
            return false;
         } else if (this.permission != entity.permission) {
            return false;
         } else if (this.owner != entity.owner) {
            return false;
         } else if (this.sortOrder != entity.sortOrder) {
            return false;
         } else if (!W2.o_2.a(this.updatedAt, entity.updatedAt)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = Long.hashCode(this.listId);
      int titleHash = A.e_2.h(idHash * 31, 31, this.title);
      int ownerHash = A.e_2.i(m.k_2.a(this.permission, titleHash, 31), 31, this.owner);
      int sortHash = m.k_2.a(this.sortOrder, ownerHash, 31);
      String updatedAt = this.updatedAt;
      int updatedHash;
      // A null updatedAt counts as 0 and is added last.
      if (updatedAt == null) {
         updatedHash = 0;
      } else {
         updatedHash = updatedAt.hashCode();
      }

      return sortHash + updatedHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ListEntity(id=");
      builder.append(this.listId);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", permission=");
      builder.append(this.permission);
      builder.append(", isOwner=");
      builder.append(this.owner);
      builder.append(", sortOrder=");
      builder.append(this.sortOrder);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(")");
      return builder.toString();
   }
}
