package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import app.database.MutationEntity;

/**
 * Frame for resuming runSync whose fields keep values across suspension. OR-ing in the
 * sign bit keeps the low bits, so label 2 becomes 0x80000002.
 */
public final class BootstrapContinuation extends ContinuationImpl {
    public Mutex mutex;
    public MutationEntity entity;
    public MutationSync sync;
    public int label;
    public final MutationSync owner;
    public Object result;

    public BootstrapContinuation(MutationSync mutationSync, Continuation continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSync(this);
    }
}
