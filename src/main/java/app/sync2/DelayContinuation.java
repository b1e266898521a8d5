package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame for resuming pruneStaleAreas. Re-entry passes 0L, and the original listId is kept in
 * this frame.
 */
public final class DelayContinuation extends ContinuationImpl {
    public MutationSync sync;
    public long listId;
    public int label;
    public final MutationSync owner;
    public Object result;

    public DelayContinuation(MutationSync mutationSync, Continuation continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.pruneStaleAreas(0L, this);
    }
}
