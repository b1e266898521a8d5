package app.sync2;

/**
 * Frame for resuming pruneMutations. Re-entry passes 0L, and the original timeoutMillis is kept in
 * this frame.
 */
public final class DelayContinuation extends P2.c_2 {
    public MutationSync sync;
    public long timeoutMillis;
    public int label;
    public final MutationSync owner;
    public Object result;

    public DelayContinuation(MutationSync mutationSync, P2.c_2 continuation) {
        super(continuation);
        this.owner = mutationSync;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.pruneMutations(0L, this);
    }
}
