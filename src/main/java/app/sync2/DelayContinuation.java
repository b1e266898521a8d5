package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for resuming pruneMutations. Re-entry passes 0L, and the original timeoutMillis is kept in
 * this frame.
 */
public final class DelayContinuation extends ContinuationImpl {
    public MutationSync sync;
    public long timeoutMillis;
    public int label;
    public final MutationSync owner;
    public Object result;

    public DelayContinuation(MutationSync mutationSync, Continuation continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.pruneMutations(0L, this);
    }
}
