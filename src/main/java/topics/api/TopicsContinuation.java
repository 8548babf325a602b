/*
 * Continuation state for a suspending call in ErrorTypeKind: on resumption it saves the result,
 * sets the sign bit of label and calls ErrorTypeKind.execute again with itself.
 */
package topics.api;

import kotlin.coroutines.Continuation2;
import coroutines.internal.ContinuationImpl;

public final class TopicsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ErrorTypeKind owner;
    public ErrorTypeKind handler;

    public TopicsContinuation(ErrorTypeKind kind, Continuation2 continuation) {
        super(continuation);
        this.owner = kind;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // -2147483648 is Integer.MIN_VALUE, so only the top bit of label changes.
        this.label |= -2147483648;
        return ErrorTypeKind.execute(this.owner, null, this);
    }
}
