/*
 * Resume state for MiscHelper.loadLocales: invokeSuspend records the result, sets the top bit of
 * label and re-enters loadLocales with this object, returning whatever that call returns.
 */
package editions;

import app.core.MiscHelper;

import coroutineimpl.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {

    public final MiscHelper owner;
    public Object result;
    public int label;

    public UpdateContinuation(MiscHelper owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadLocales(this);
    }
}
