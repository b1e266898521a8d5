package app.sync2;

import app.database.MutationEntity;

/**
 * Frame for resuming processListMutation. m re-enters with null as the first argument and this
 * frame as the second.
 */
public final class PushContinuation extends P2.c_2 {
    public int label;
    public MutationEntity entity;
    public MutationSync sync;
    public final MutationSync owner;
    public Object result;

    public PushContinuation(MutationSync mutationSync, P2.c_2 continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.processListMutation(null, this);
    }
}
