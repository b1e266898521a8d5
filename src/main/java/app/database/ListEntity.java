/*
 * Immutable value for one list row, holding its id, title, permission, owner flag, sort order and
 * update stamp. equals and hashCode both read all six fields, so two equal instances always hash
 * alike. copy builds a new instance from a source and replaces at most the id and the title.
 */
package app.database;

import app.text.layout.HashCombiner;
import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ListEntity {
   public final long id;
   public final String title;
   public final int permission;
   public final boolean isOwner;
   public final int sortOrder;
   public final String updatedAt;

   public ListEntity(long id, String title, int permission, boolean isOwner, int sortOrder, String updatedAt) {
      this.id = id;
      this.title = title;
      this.permission = permission;
      this.isOwner = isOwner;
      this.sortOrder = sortOrder;
      this.updatedAt = updatedAt;
   }

   // Bit 1 of mask keeps the source id, bit 2 keeps the source title.
   public static ListEntity copy(ListEntity source, long id, String title, int mask) {
      long newId = id;
      if ((mask & 1) != 0) {
         newId = source.id;
      }

      String newTitle = title;
      if ((mask & 2) != 0) {
         newTitle = source.title;
      }

      int permission = source.permission;
      boolean isOwner = source.isOwner;
      int sortOrder = source.sortOrder;
      String updatedAt = source.updatedAt;
      return new ListEntity(newId, newTitle, permission, isOwner, sortOrder, updatedAt);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ListEntity)) {
         return false;
      } else {
         ListEntity entity = (ListEntity)other;
         if (this.id != entity.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, entity.title)) {
            return false;
         } else if (this.permission != entity.permission) {
            return false;
         } else if (this.isOwner != entity.isOwner) {
            return false;
         } else if (this.sortOrder != entity.sortOrder) {
            return false;
         } else if (!Intrinsics.areEqual(this.updatedAt, entity.updatedAt)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each step folds one more field into the running value with multiplier 31, in field order,
      // so changing any field usually changes the hash.
      int idHash = Long.hashCode(this.id);
      int titleHash = HashCombiner.mixString(idHash * 31, 31, this.title);
      int ownerHash = HashCombiner.mixBoolean(HashUtils.hashInt(this.permission, titleHash, 31), 31, this.isOwner);
      int sortHash = HashUtils.hashInt(this.sortOrder, ownerHash, 31);
      String updatedAt = this.updatedAt;
      int updatedHash;
      // A null updatedAt contributes 0, so hashCode does not throw for it.
      if (updatedAt == null) {
         updatedHash = 0;
      } else {
         updatedHash = updatedAt.hashCode();
      }

      // The last field is added without a further multiplication by 31.
      return sortHash + updatedHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ListEntity(id=");
      builder.append(this.id);
      builder.append(", title=");
      builder.append(this.title);
      builder.append(", permission=");
      builder.append(this.permission);
      builder.append(", isOwner=");
      builder.append(this.isOwner);
      builder.append(", sortOrder=");
      builder.append(this.sortOrder);
      builder.append(", updatedAt=");
      builder.append(this.updatedAt);
      builder.append(")");
      return builder.toString();
   }
}
