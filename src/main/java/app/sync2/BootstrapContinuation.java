package app.sync2;

import app.database.MutationEntity;

/**
 * Frame for resuming processMutations whose fields keep values across suspension. OR-ing in the
 * sign bit keeps the low bits, so label 2 becomes 0x80000002.
 */
public final class BootstrapContinuation extends P2.c_2 {
    public n3.a_2 mutex;
    public MutationEntity entity;
    public MutationSync sync;
    public int label;
    public final MutationSync owner;
    public Object result;

    public BootstrapContinuation(MutationSync mutationSync, P2.c_2 continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.processMutations(this);
    }
}
