/*
 * Resume state for SwitchingCollector.emit: invokeSuspend keeps the result, sets label's top bit
 * without touching its lower bits, and calls emit again with a null value and this continuation.
 */
package editions;

import app.flow.SwitchingCollector;

import kotlin.coroutines.Continuation2;

import coroutineimpl.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final SwitchingCollector flow;
    public Object result;
    public int label;

    public FlowEmitContinuation(SwitchingCollector flow, Continuation2 continuation) {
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
