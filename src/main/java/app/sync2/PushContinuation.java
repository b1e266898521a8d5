package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.database.MutationEntity;

/**
 * Frame for resuming processListMutation. invokeSuspend re-enters with null as the first argument and this
 * frame as the second.
 */
public final class PushContinuation extends ContinuationImpl {
    public int label;
    public MutationEntity entity;
    public MutationSync sync;
    public final MutationSync owner;
    public Object result;

    public PushContinuation(MutationSync mutationSync, Continuation continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.processListMutation(null, this);
    }
}
