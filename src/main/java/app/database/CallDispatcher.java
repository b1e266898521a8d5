/*
 * Packs five unrelated roles into one class, chosen by kind, and reuses four Object slots whose
 * meaning changes with the role. The roles are a holder for a database and three write helpers, a
 * font request description, HMAC parameter validation, a per-component animation spec, and a
 * dispatcher for okhttp asynchronous calls. As a dispatcher, calls wait in readyAsyncCalls.
 * promoteCalls moves the ones within the limits into runningAsyncCalls and starts them on a lazily
 * built thread pool, and finishAsyncCall removes a finished call and promotes again. As an
 * animation spec, each vector component is evaluated by the spec the converters return for its
 * index, and results are written into cached vectors. Each method casts the slots to the types of
 * one role, so it works only on an instance of that kind.
 */
package app.database;

import android.util.Base64;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

import com.google.crypto.tink.mac.HmacParameters;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import okhttp3.internal.Util;
import okhttp3.internal.connection.RealCall;

import storage.InsertionAdapter;
import storage.SharedStatement;
import storage.UpdateAdapter;

// The role of the four slots depends on kind: 0 DAO, 1 font request, 2 HMAC parameters, 3 animation spec, 4 call dispatcher.
public final class CallDispatcher implements VectorizedFiniteAnimationSpec {
   public int kind;
   /**
    * For kind 4 this holds the ThreadPoolExecutor, which stays null until promoteCalls first needs
    * it. Kinds 0, 1, 2 and 3 store here the database, the provider authority, the key size in
    * bytes and the per-index converters.
    */
   public Object executorService;
   /**
    * Holds the kind 4 queue of calls waiting to start, the kind 3 cached value vector, the kind 2
    * tag size in bytes, the kind 1 provider package, and the kind 0 insertion helper.
    */
   public Object readyAsyncCalls;
   /**
    * Holds the kind 4 queue of asynchronous calls that have started and not yet finished, the kind
    * 3 cached velocity vector, the kind 2 hash type, the kind 1 query string, and the kind 0
    * update helper.
    */
   public Object runningAsyncCalls;
   /**
    * Holds the kind 4 queue for synchronous calls, the kind 3 cached end velocity vector, the kind
    * 2 variant, the kind 1 list of certificate sets (each a list of byte arrays, as toString reads
    * them), and the kind 0 shared statement helper.
    */
   public Object runningSyncCalls;

   /**
    * Only kind 4 gets its three queues here, and every other kind starts with all four slots null.
    * Kind 2 therefore needs all four slots assigned before buildParameters, which otherwise throws
    * for the first one still null.
    */
   public CallDispatcher(int kind) {
      this.kind = kind;
      switch (kind) {
         case 4:
            this.readyAsyncCalls = new ArrayDeque<>();
            this.runningAsyncCalls = new ArrayDeque<>();
            this.runningSyncCalls = new ArrayDeque<>();
            return;
         default:
            return;
      }
   }

   /**
    * The lambda ignores the index, so every vector component is animated by the same delegate.
    */
   public CallDispatcher(FloatAnimationSpec delegate) {
      this((Animations) index -> delegate);
   }

   /**
    * Animation spec: the converters go in executorService, and the three vector slots stay null so
    * the vector methods allocate them on first use.
    */
   public CallDispatcher(Animations converters) {
      this.kind = 3;
      this.executorService = converters;
   }

   /**
    * Kind 0 creates all three helpers over the same database instance that it keeps in
    * executorService.
    */
   public CallDispatcher(AppDatabase_Impl database) {
      this.kind = 0;
      this.executorService = database;
      this.readyAsyncCalls = new InsertionAdapter(database, 8);
      this.runningAsyncCalls = new UpdateAdapter(database, 2);
      this.runningSyncCalls = new SharedStatement(database, 28);
   }

   public CallDispatcher(String providerAuthority, String providerPackage, String query, List certificates) {
      this.kind = 1;
      // The getClass() calls serve only to throw NullPointerException for a null authority,
      // package or certificate list. The query is not checked and may be null.
      providerAuthority.getClass();
      this.executorService = providerAuthority;
      providerPackage.getClass();
      this.readyAsyncCalls = providerPackage;
      this.runningAsyncCalls = query;
      certificates.getClass();
      this.runningSyncCalls = certificates;
      (new StringBuilder()).append(providerAuthority).append("-").append(providerPackage).append("-").append(query);
   }

   @Override
   public long getDurationNanos(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      // The component count comes from initialValue, so targetValue and initialVelocity need at
      // least that many components.
      IntIterator indices = RangesKt.until(0, initialValue.getSize$animation_core_release()).iterator();
      // The longest component decides the whole duration. For example, components finishing after
      // 200000000 and 500000000 ns give 500000000, and a zero-size vector gives 0.
      long duration = 0L;
      while (indices.hasNext()) {
         int index = indices.nextInt();
         duration = Math.max(duration, ((Animations)this.executorService).get(index).getDurationNanos(initialValue.get$animation_core_release(index), targetValue.get$animation_core_release(index), initialVelocity.get$animation_core_release(index)));
      }
      return duration;
   }

   // The value, velocity and end velocity vectors are allocated on first use and reused afterwards.
   @Override
   public AnimationVector getVelocityFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      // On the first call the velocity vector is created with initialVelocity's size, and that
      // size then bounds the loop on every later call.
      if (this.runningAsyncCalls == null) {
         this.runningAsyncCalls = initialVelocity.newVector$animation_core_release();
      }

      AnimationVector velocity = (AnimationVector)this.runningAsyncCalls;
      int size = velocity.getSize$animation_core_release();

      for(int index = 0; index < size; ++index) {
         AnimationVector current = (AnimationVector)this.runningAsyncCalls;
         current.set$animation_core_release(index, ((Animations)this.executorService).get(index).getVelocityFromNanos(playTime, initialValue.get$animation_core_release(index), targetValue.get$animation_core_release(index), initialVelocity.get$animation_core_release(index)));
      }

      // The returned vector is the cached object, so a caller holding it sees its contents
      // replaced by the next call.
      return (AnimationVector)this.runningAsyncCalls;
   }

   @Override
   public AnimationVector getValueFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      // Same reuse rule as above, applied to the value vector, which is sized from initialValue rather
      // than initialVelocity.
      if (this.readyAsyncCalls == null) {
         this.readyAsyncCalls = initialValue.newVector$animation_core_release();
      }

      AnimationVector value = (AnimationVector)this.readyAsyncCalls;
      int size = value.getSize$animation_core_release();

      for(int index = 0; index < size; ++index) {
         AnimationVector current = (AnimationVector)this.readyAsyncCalls;
         current.set$animation_core_release(index, ((Animations)this.executorService).get(index).getValueFromNanos(playTime, initialValue.get$animation_core_release(index), targetValue.get$animation_core_release(index), initialVelocity.get$animation_core_release(index)));
      }

      return (AnimationVector)this.readyAsyncCalls;
   }

   @Override
   public AnimationVector getEndVelocity(AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      // Same reuse rule for the end velocity vector; unlike the two above, no play time is involved.
      if (this.runningSyncCalls == null) {
         this.runningSyncCalls = initialVelocity.newVector$animation_core_release();
      }

      AnimationVector endVelocity = (AnimationVector)this.runningSyncCalls;
      int size = endVelocity.getSize$animation_core_release();

      for(int index = 0; index < size; ++index) {
         AnimationVector current = (AnimationVector)this.runningSyncCalls;
         current.set$animation_core_release(index, ((Animations)this.executorService).get(index).getEndVelocity(initialValue.get$animation_core_release(index), targetValue.get$animation_core_release(index), initialVelocity.get$animation_core_release(index)));
      }

      return (AnimationVector)this.runningSyncCalls;
   }

   /**
    * Checks the four slots in a fixed order and builds only after every check passes. A null slot
    * is reported first, then the key size, then a tag size below 10, then the tag size against the
    * hash type's limit. For example, key 32, tag 16 and SHA256 pass, while tag 33 with SHA256
    * throws.
    */
   public HmacParameters buildParameters() throws GeneralSecurityException {
      Integer keySize = (Integer)this.executorService;
      if (keySize == null) {
         throw new GeneralSecurityException("key size is not set");
      } else if ((Integer)this.readyAsyncCalls == null) {
         throw new GeneralSecurityException("tag size is not set");
      } else if ((HmacParameters.HashType)this.runningAsyncCalls == null) {
         throw new GeneralSecurityException("hash type is not set");
      } else if ((HmacParameters.Variant)this.runningSyncCalls == null) {
         throw new GeneralSecurityException("variant is not set");
      } else if (keySize < 16) {
         throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer)this.executorService));
      } else {
         Integer tagSize = (Integer)this.readyAsyncCalls;
         HmacParameters.HashType hashType = (HmacParameters.HashType)this.runningAsyncCalls;
         if (tagSize < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
         } else {
            // Each maximum is the digest length of that hash in bytes, so the tag may be any
            // length from 10 bytes up to the full digest.
            if (hashType == HmacParameters.HashType.SHA1) {
               if (tagSize > 20) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
               }
            } else if (hashType == HmacParameters.HashType.SHA224) {
               if (tagSize > 28) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
               }
            } else if (hashType == HmacParameters.HashType.SHA256) {
               if (tagSize > 32) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
               }
            } else if (hashType == HmacParameters.HashType.SHA384) {
               if (tagSize > 48) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
               }
            } else {
               // A hash type that matches none of the five branches throws here, before any tag
               // size check.
               if (hashType != HmacParameters.HashType.SHA512) {
                  throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
               }

               if (tagSize > 64) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
               }
            }

            return HmacParameters.builder().setKeySizeBytes((Integer)this.executorService).setTagSizeBytes((Integer)this.readyAsyncCalls).setVariant((HmacParameters.Variant)this.runningSyncCalls).setHashType((HmacParameters.HashType)this.runningAsyncCalls).build();
         }
      }
   }

   /**
    * The lock covers only the removal, and promoteCalls runs after it is released and takes the
    * lock itself. A call missing from the queue raises AssertionError, and promotion then does not
    * run.
    */
   public void finishCall(ArrayDeque calls, Object call) {
      synchronized (this) {
         if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
         }
      }
      this.promoteCalls();
   }

   public void finishAsyncCall(RealCall.AsyncCall call) {
      // The per-host count drops before the call leaves the running queue, so the following
      // promotion can already start another call to the same host.
      call.getCallsPerHost().decrementAndGet();
      this.finishCall((ArrayDeque)this.runningAsyncCalls, call);
   }

   public void promoteCalls() {
      // Calls are chosen under the lock but started after it is released, so executeOn and any
      // thread creation run without holding the dispatcher lock.
      ArrayList executableCalls = new ArrayList<>();
      synchronized (this) {
         Iterator iterator = ((ArrayDeque)this.readyAsyncCalls).iterator();
         while (iterator.hasNext()) {
            RealCall.AsyncCall asyncCall = (RealCall.AsyncCall)iterator.next();
            // At most 64 calls run at once, and at most 5 per host.
            if (((ArrayDeque)this.runningAsyncCalls).size() >= 64) {
               // Once the running queue is full the scan stops, and the remaining ready calls wait
               // for a later promotion.
               break;
            }
            // A call whose host already has 5 running stays in the ready queue at its place, and
            // the scan moves on. For example, with ready call A for a host at 5 and B for a host
            // at 2, only B starts and its host count becomes 3.
            if (asyncCall.getCallsPerHost().get() < 5) {
               iterator.remove();
               asyncCall.getCallsPerHost().incrementAndGet();
               executableCalls.add(asyncCall);
               ((ArrayDeque)this.runningAsyncCalls).add(asyncCall);
            }
         }
         synchronized (this) {
            ((ArrayDeque)this.runningAsyncCalls).size();
            ((ArrayDeque)this.runningSyncCalls).size();
         }
      }

      int size = executableCalls.size();
      for (int index = 0; index < size; index++) {
         RealCall.AsyncCall asyncCall = (RealCall.AsyncCall)executableCalls.get(index);
         ThreadPoolExecutor executor;
         synchronized (this) {
            // The executor is created lazily on first use.
            if ((ThreadPoolExecutor)this.executorService == null) {
               TimeUnit unit = TimeUnit.SECONDS;
               SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
               // Dispatcher threads are named from Util.okHttpName followed by " Dispatcher".
               String name = Util.okHttpName + " Dispatcher";
               ThreadFactory threadFactory = Util.threadFactory(name, false);
               // Core size 0 with a SynchronousQueue means no task waits in a queue. Each
               // submission goes to an idle thread or a new one with no thread limit, and threads
               // idle for 60 seconds exit.
               this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
            }
            executor = (ThreadPoolExecutor)this.executorService;
         }
         // A rejected call fails with an InterruptedIOException carrying the rejection as its
         // cause, and is then finished through the dispatcher reached from the call.
         asyncCall.executeOn(executor);
      }
   }

   @Override
   public String toString() {
      String result;
      // Kind 1 describes the font request, and every other kind falls back to Object's toString.
      switch (this.kind) {
         case 1:
            StringBuilder builder = new StringBuilder();
            builder.append("FontRequest {mProviderAuthority: " + (String)this.executorService + ", mProviderPackage: " + (String)this.readyAsyncCalls + ", mQuery: " + (String)this.runningAsyncCalls + ", mCertificates:");

            // The outer loop brackets each certificate set, and the inner loop quotes each
            // certificate in it as Base64.
            for(int setIndex = 0; setIndex < ((List)this.runningSyncCalls).size(); ++setIndex) {
               builder.append(" [");
               List certificateSet = (List)((List)this.runningSyncCalls).get(setIndex);

               for(int certIndex = 0; certIndex < certificateSet.size(); ++certIndex) {
                  builder.append(" \"");
                  // Base64.DEFAULT wraps output lines and ends with a newline, so each quoted
                  // certificate contains line breaks before its closing quote.
                  builder.append(Base64.encodeToString((byte[])certificateSet.get(certIndex), Base64.DEFAULT));
                  builder.append("\"");
               }

               builder.append(" ]");
            }

            builder.append("}");
            builder.append("mCertificatesArray: 0");
            result = builder.toString();
            break;
         default:
            result = super.toString();
      }

      return result;
   }
}
