/*
 * Suspension frame for MutationSync.sendReorder. Its entity, sync, index and iterator fields carry
 * values across suspension. invokeSuspend stores the resumed result, sets the sign bit of label
 * and re-enters sendReorder with null and this frame.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.database.MutationEntity;

import java.util.Iterator;

public final class SyncLoopContinuation extends ContinuationImpl {
    public MutationEntity entity;
    public MutationSync sync;
    public int index;
    public int label;
    public Iterator iterator;
    /**
     * The MutationSync whose sendReorder this frame re-enters.
     */
    public final MutationSync owner;
    public Object result;

    public SyncLoopContinuation(MutationSync mutationSync, Continuation continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendReorder(null, this);
    }
}
