package app.database;

import B.X_2;

import android.util.Base64;

import dev.otherworld.shoppinglist.data.local.AppDatabase_Impl;

import java.io.InterruptedIOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import m.E_2;
import m.I0_2;

import storage.InsertionAdapter;
import storage.SharedStatement;
import storage.UpdateAdapter;

// The role of the four slots depends on kind: 0 DAO, 1 font request, 3 animation spec, 4 call dispatcher.
public final class CallDispatcher implements I0_2 {
   public int kind;
   public Object executorService;
   public Object readyAsyncCalls;
   public Object runningAsyncCalls;
   public Object runningSyncCalls;

   /**
    * Only kind 4 gets its three call deques here; every other kind leaves all four slots null
    * until another constructor or the caller fills them.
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

   public CallDispatcher(E_2 delegate) {
      this(new X_2(28, delegate));
   }

   /**
    * Animation spec: the converters go in executorService, and the three vector slots stay null so
    * c, d and f allocate them on first use.
    */
   public CallDispatcher(m.u_2 converters) {
      this.kind = 3;
      this.executorService = converters;
   }

   /**
    * DAO: the three statement helpers are all bound to the same database that executorService
    * holds.
    */
   public CallDispatcher(AppDatabase_Impl database) {
      this.kind = 0;
      this.executorService = database;
      this.readyAsyncCalls = new InsertionAdapter(database, 8);
      this.runningAsyncCalls = new UpdateAdapter(database, 2);
      this.runningSyncCalls = new SharedStatement(database, 28);
   }

   /**
    * Font request: authority, package and certificates must not be null, since getClass() on null
    * throws NullPointerException; query is stored unchecked. The joined string built below is
    * discarded.
    */
   public CallDispatcher(String providerAuthority, String providerPackage, String query, List certificates) {
      this.kind = 1;
      providerAuthority.getClass();
      this.executorService = providerAuthority;
      providerPackage.getClass();
      this.readyAsyncCalls = providerPackage;
      this.runningAsyncCalls = query;
      certificates.getClass();
      this.runningSyncCalls = certificates;
      (new StringBuilder()).append(providerAuthority).append("-").append(providerPackage).append("-").append(query);
   }

   /**
    * The result is the longest per-component duration, e.g. 300 and 500 give 500; a vector with no
    * components gives 0.
    */
   @Override
   public long b(m.t_2 initialValue, m.t_2 targetValue, m.t_2 initialVelocity) {
      Z2.c_2 indices = Y2.a_2.v0(0, initialValue.b()).iterator();
      long duration = 0L;
      while (indices.f) {
         int index = indices.a();
         duration = Math.max(duration, ((m.u_2)this.executorService).get(index).d(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)));
      }
      return duration;
   }

   // The value, velocity and end velocity vectors are allocated on first use and reused afterwards.
   @Override
   public m.t_2 c(long playTime, m.t_2 initialValue, m.t_2 targetValue, m.t_2 initialVelocity) {
      // The cached vector is overwritten on every call, so a caller that keeps the returned vector
      // sees it change. Its size, fixed at first allocation, sets how many components are read
      // from the three input vectors.
      if (this.runningAsyncCalls == null) {
         this.runningAsyncCalls = initialVelocity.c();
      }

      m.t_2 velocity = (m.t_2)this.runningAsyncCalls;
      int size = velocity.b();

      for(int index = 0; index < size; ++index) {
         m.t_2 current = (m.t_2)this.runningAsyncCalls;
         current.e(((m.u_2)this.executorService).get(index).c(playTime, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)), index);
      }

      return (m.t_2)this.runningAsyncCalls;
   }

   @Override
   public m.t_2 d(long playTime, m.t_2 initialValue, m.t_2 targetValue, m.t_2 initialVelocity) {
      // Same reuse rule as c, applied to the value vector, which is sized from initialValue rather
      // than initialVelocity.
      if (this.readyAsyncCalls == null) {
         this.readyAsyncCalls = initialValue.c();
      }

      m.t_2 value = (m.t_2)this.readyAsyncCalls;
      int size = value.b();

      for(int index = 0; index < size; ++index) {
         m.t_2 current = (m.t_2)this.readyAsyncCalls;
         current.e(((m.u_2)this.executorService).get(index).b(playTime, initialValue.a(index), targetValue.a(index), initialVelocity.a(index)), index);
      }

      return (m.t_2)this.readyAsyncCalls;
   }

   @Override
   public m.t_2 f(m.t_2 initialValue, m.t_2 targetValue, m.t_2 initialVelocity) {
      // Same reuse rule for the end velocity vector; unlike c and d, no play time is involved.
      if (this.runningSyncCalls == null) {
         this.runningSyncCalls = initialVelocity.c();
      }

      m.t_2 endVelocity = (m.t_2)this.runningSyncCalls;
      int size = endVelocity.b();

      for(int index = 0; index < size; ++index) {
         m.t_2 current = (m.t_2)this.runningSyncCalls;
         current.e(((m.u_2)this.executorService).get(index).e(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)), index);
      }

      return (m.t_2)this.runningSyncCalls;
   }

   /**
    * Reads the four slots as key size, tag size, hash type and variant. All four are checked for
    * presence before any range check, so an unset field is reported even when another value is out
    * of range.
    */
   public Z1.k_2 buildParameters() throws GeneralSecurityException {
      Integer keySize = (Integer)this.executorService;
      if (keySize == null) {
         throw new GeneralSecurityException("key size is not set");
      } else if ((Integer)this.readyAsyncCalls == null) {
         throw new GeneralSecurityException("tag size is not set");
      } else if ((Z1.d_2)this.runningAsyncCalls == null) {
         throw new GeneralSecurityException("hash type is not set");
      } else if ((Z1.d_2)this.runningSyncCalls == null) {
         throw new GeneralSecurityException("variant is not set");
      } else if (keySize < 16) {
         throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", (Integer)this.executorService));
      } else {
         Integer tagSize = (Integer)this.readyAsyncCalls;
         Z1.d_2 hashType = (Z1.d_2)this.runningAsyncCalls;
         // Tag sizes run from 10 bytes up to the digest length of the chosen hash: 20 for SHA1, 28
         // for SHA224, 32 for SHA256, 48 for SHA384, 64 for SHA512. A tag of exactly 10 passes.
         if (tagSize < 10) {
            throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
         } else {
            if (hashType == Z1.d_2.g) {
               if (tagSize > 20) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
               }
            } else if (hashType == Z1.d_2.h) {
               if (tagSize > 28) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
               }
            } else if (hashType == Z1.d_2.i) {
               if (tagSize > 32) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
               }
            } else if (hashType == Z1.d_2.j) {
               if (tagSize > 48) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
               }
            } else {
               if (hashType != Z1.d_2.k) {
                  throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
               }

               if (tagSize > 64) {
                  throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
               }
            }

            // The variant is passed before the hash type, the reverse of the slot order.
            return new Z1.k_2((Integer)this.executorService, (Integer)this.readyAsyncCalls, (Z1.d_2)this.runningSyncCalls, (Z1.d_2)this.runningAsyncCalls);
         }
      }
   }

   /**
    * Removal happens under the lock, and a call not in the deque throws AssertionError.
    * promoteCalls runs after the lock is released, so a finished call frees room for queued ones.
    */
   public void finishCall(ArrayDeque calls, Object call) {
      synchronized (this) {
         if (!calls.remove(call)) {
            throw new AssertionError("Call wasn't in-flight!");
         }
      }
      this.promoteCalls();
   }

   /**
    * The per-host counter drops before the call leaves the running deque, so the promotion that
    * follows already sees the freed host slot.
    */
   public void finishAsyncCall(y3.f_2 call) {
      call.e.decrementAndGet();
      this.finishCall((ArrayDeque)this.runningAsyncCalls, call);
   }

   /**
    * Calls are chosen under the lock but handed to the executor only after it is released, so no
    * execute call runs while the monitor is held.
    */
   public void promoteCalls() {
      byte[] emptyBytes = v3.b_2.a;
      ArrayList executableCalls = new ArrayList<>();
      synchronized (this) {
         Iterator iterator = ((ArrayDeque)this.readyAsyncCalls).iterator();
         while (iterator.hasNext()) {
            y3.f_2 asyncCall = (y3.f_2)iterator.next();
            // At most 64 calls run at once, and at most 5 per host.
            if (((ArrayDeque)this.runningAsyncCalls).size() >= 64) {
               // The total cap applies to every queued call, so the scan stops; the per-host check
               // below instead skips a call and moves on, leaving it queued in order.
               break;
            }
            // A call is counted against its host and added to the running deque in the same locked
            // step that takes it out of the ready deque.
            if (asyncCall.e.get() < 5) {
               iterator.remove();
               asyncCall.e.incrementAndGet();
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
         y3.f_2 asyncCall = (y3.f_2)executableCalls.get(index);
         ThreadPoolExecutor executor;
         synchronized (this) {
            // The executor is created lazily on first use.
            if ((ThreadPoolExecutor)this.executorService == null) {
               TimeUnit unit = TimeUnit.SECONDS;
               SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
               String name = v3.b_2.g + " Dispatcher";
               v3.a_2 threadFactory = new v3.a_2(name, false);
               // Core size 0, no upper bound and a SynchronousQueue: each task goes to an idle
               // thread or a new one, and idle threads exit after 60 seconds.
               this.executorService = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
            }
            executor = (ThreadPoolExecutor)this.executorService;
         }
         y3.i_2 call = asyncCall.f;
         CallDispatcher clientDispatcher = call.d.d;
         byte[] emptyBytesAgain = v3.b_2.a;
         try {
            try {
               // A successful hand-off skips the finishing below.
               executor.execute(asyncCall);
               continue;
            } catch (RejectedExecutionException rejected) {
               // A rejected call fails with an InterruptedIOException carrying the rejection as
               // its cause, and is then finished so its host count and running slot are released.
               InterruptedIOException interrupted = new InterruptedIOException("executor rejected");
               interrupted.initCause(rejected);
               call.l(interrupted);
               asyncCall.d.c(call, interrupted);
            }
         } catch (Throwable failure) {
            // Even if reporting the failure throws, the call is finished before the exception
            // propagates. Finishing goes through the dispatcher reached from the call, not
            // necessarily this one.
            call.d.d.finishAsyncCall(asyncCall);
            throw failure;
         }
         call.d.d.finishAsyncCall(asyncCall);
      }
   }

   /**
    * Only kind 1 has its own format; every other kind falls back to Object.toString.
    */
   @Override
   public String toString() {
      String result;
      switch (this.kind) {
         case 1:
            StringBuilder builder = new StringBuilder();
            builder.append("FontRequest {mProviderAuthority: " + (String)this.executorService + ", mProviderPackage: " + (String)this.readyAsyncCalls + ", mQuery: " + (String)this.runningAsyncCalls + ", mCertificates:");

            // Certificates are a list of sets, each set a list of byte arrays. Each array is
            // printed with Base64 flag 0, the default encoding, which inserts line breaks.
            for(int setIndex = 0; setIndex < ((List)this.runningSyncCalls).size(); ++setIndex) {
               builder.append(" [");
               List certificateSet = (List)((List)this.runningSyncCalls).get(setIndex);

               for(int certIndex = 0; certIndex < certificateSet.size(); ++certIndex) {
                  builder.append(" \"");
                  builder.append(Base64.encodeToString((byte[])certificateSet.get(certIndex), 0));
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
