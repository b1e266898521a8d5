/*
 * Immutable record of one queued change, holding its sequence number, entity and type strings,
 * target and list ids, payload text and attempt count. QueryMutationsCallable builds instances
 * from mutations rows and MutationWriteCallable writes them. equals, hashCode and toString all
 * cover the seven fields.
 */
package app.database;

import app.text.layout.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class MutationEntity {
   public final int attempts;
   public final String entity;
   public final long listId;
   public final String payload;
   public final long seq;
   public final long targetId;
   public final String type;

   public MutationEntity(long seq, String entity, String type, long targetId, long listId, String payload, int attempts) {
      this.seq = seq;
      this.entity = entity;
      this.type = type;
      this.targetId = targetId;
      this.listId = listId;
      this.payload = payload;
      this.attempts = attempts;
   }

   // Bit 32 of mask keeps the source payload, bit 64 keeps the source attempts.
   public static MutationEntity copy(MutationEntity source, String payload, int attempts, int mask) {
      String newPayload = payload;
      if ((mask & 32) != 0) {
         newPayload = source.payload;
      }

      int newAttempts = attempts;
      if ((mask & 64) != 0) {
         newAttempts = source.attempts;
      }

      return new MutationEntity(source.seq, source.entity, source.type, source.targetId, source.listId, newPayload, newAttempts);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MutationEntity)) {
         return false;
      } else {
         MutationEntity mutation = (MutationEntity)other;
         // Fields are compared in constructor order, and Intrinsics.areEqual treats two null
         // strings as equal.
         if (this.seq != mutation.seq) {
            return false;
         } else if (!Intrinsics.areEqual(this.entity, mutation.entity)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, mutation.type)) {
            return false;
         } else if (this.targetId != mutation.targetId) {
            return false;
         } else if (this.listId != mutation.listId) {
            return false;
         } else if (!Intrinsics.areEqual(this.payload, mutation.payload)) {
            return false;
         } else if (this.attempts != mutation.attempts) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The seq hash is multiplied by 31 first, and then each remaining field is mixed in, in
      // constructor order, with the same multiplier.
      int hash = Long.hashCode(this.seq) * 31;
      hash = HashCombiner.mixString(hash, 31, this.entity);
      hash = HashCombiner.mixString(hash, 31, this.type);
      hash = HashCombiner.mixLong(hash, 31, this.targetId);
      hash = HashCombiner.mixLong(hash, 31, this.listId);
      hash = HashCombiner.mixString(hash, 31, this.payload);
      // attempts is added last without another multiplication, so two mutations that differ only
      // by 1 in attempts differ by exactly 1 in hash.
      return Integer.hashCode(this.attempts) + hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MutationEntity(seq=");
      builder.append(this.seq);
      builder.append(", entity=");
      builder.append(this.entity);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", targetId=");
      builder.append(this.targetId);
      builder.append(", listId=");
      builder.append(this.listId);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(", attempts=");
      builder.append(this.attempts);
      builder.append(")");
      return builder.toString();
   }
}
