package app.sync2;

import app.database.MutationEntity;

import java.util.Iterator;

/**
 * Frame for resuming sendReorder, including the loop's iterator and index. Re-entry passes null as
 * the first argument, and the saved values stay in these fields.
 */
public final class SyncLoopContinuation extends P2.c_2 {
    public MutationEntity entity;
    public MutationSync sync;
    public int index;
    public int label;
    public Iterator iterator;
    public final MutationSync owner;
    public Object result;

    public SyncLoopContinuation(MutationSync mutationSync, P2.c_2 continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendReorder(null, this);
    }
}
