/*
 * Keeps the resume label and last result of ContentRepository.fetchCurrent, which is re-entered
 * with this object when the suspended call resumes.
 */
package app.service;

import app.flow.ContentRepository;

import continuations.ContinuationImpl;

/** Continuation state of the suspending {@link ContentRepository#fetchCurrent} call. */
public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContentRepository target;

    public ServiceContinuation(ContentRepository target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the re-entry as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.target.fetchCurrent(this);
    }
}
