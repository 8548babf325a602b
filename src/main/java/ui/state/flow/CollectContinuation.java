/*
 * Continuation that, when resumed, stores the incoming result and sets the highest bit of label
 * while keeping its lower bits. It then re-enters collector.emit with a null value and itself as
 * the continuation, and returns whatever emit returns.
 */
package ui.state.flow;

import internal.ContinuationImpl;
import dispatch.Collector;

import kotlin.coroutines.Continuation2;

@SuppressWarnings("javadoc")
public final class CollectContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final Collector collector;

    public CollectContinuation(Collector collector, Continuation2 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
