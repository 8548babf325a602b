/*
 * Resume state for AdRootLayout.emit: each invokeSuspend saves the incoming result, sets the top
 * bit of label while leaving its lower bits, and calls emit again with null and itself.
 */
package editions;

import app.dispatch2.AdRootLayout;

import kotlin.coroutines.Continuation2;

import coroutineimpl.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final AdRootLayout flow;
    public Object result;
    public int label;

    public EmitContinuation(AdRootLayout flow, Continuation2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
