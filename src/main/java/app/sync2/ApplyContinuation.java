package app.sync2;

import app.database.MutationEntity;

/**
 * Frame for resuming processItemMutation. Re-entry passes null as the first argument, while
 * entity, sync and value are kept here across suspension.
 */
public final class ApplyContinuation extends P2.c_2 {
    public MutationEntity entity;
    public MutationSync sync;
    public int label;
    public Object value;
    public final MutationSync owner;
    public Object result;

    public ApplyContinuation(MutationSync mutationSync, P2.c_2 continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.processItemMutation(null, this);
    }
}
