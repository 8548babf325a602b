/*
 * Continuation object that stores a resumed result and a label, and re-enters Delayer.awaitDelay
 * with itself when resumed.
 */
package coroutines3;

import rv.ContinuationImpl;

import app.core3.Delayer;

import xy.DataSource;

public final class SuspendContinuation extends ContinuationImpl {

    public final Delayer owner;
    public DataSource scope;
    public Object result;
    public int label;

    public SuspendContinuation(Delayer owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object object) {
        result = object;
        // Sets the top bit of label while keeping its lower bits.
        label |= Integer.MIN_VALUE;
        return owner.awaitDelay(0L, this);
    }
}
