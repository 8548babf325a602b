/*
 * Keeps the label and last result of ActionHandlerJob.process; resuming re-enters process with
 * null for its first two arguments and this object as the continuation.
 */
package app.config;

import continuations.ContinuationImpl;

/** Continuation state of the suspending {@link ActionHandlerJob#process} call. */
public final class ProcessContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ActionHandlerJob target;


   public ProcessContinuation(ActionHandlerJob target, ContinuationImpl completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label is set so process sees a resumption.
      this.label |= -2147483648;
      return this.target.process(null, null, this);
   }
}
