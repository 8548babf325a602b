/*
 * Holds the saved locals and resume label for DeferredAction.loadConfig, and resumes that method
 * by passing itself back in as the continuation.
 */
package app.config;

import state.SavedState;

import continuations.ContinuationImpl;

/** Continuation state of the suspending {@link DeferredAction#loadConfig} call. */
public final class ConfigContinuation extends ContinuationImpl {
   public Object savedValue;
   public int label;
   public SavedState savedState;
   public Object result;
   public final DeferredAction target;


   public ConfigContinuation(DeferredAction target, ContinuationImpl completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering loadConfig, marking this object as one being
      // resumed rather than a fresh call.
      this.label |= -2147483648;
      return this.target.loadConfig(this);
   }
}
