/*
 * Suspension frame for MutationSync.processItemMutation. Its entity, sync and value fields carry
 * values across a suspension point. invokeSuspend stores the resumed result, sets the sign bit of
 * label and re-enters processItemMutation with null and this frame.
 */
package app.sync2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.database.MutationEntity;

public final class ApplyContinuation extends ContinuationImpl {
    public MutationEntity entity;
    public MutationSync sync;
    public int label;
    public Object value;
    /**
     * The MutationSync whose processItemMutation this frame re-enters.
     */
    public final MutationSync owner;
    public Object result;

    public ApplyContinuation(MutationSync mutationSync, Continuation continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.processItemMutation(null, this);
    }
}
