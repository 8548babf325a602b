/*
 * Keeps the resume label, last result and a saved listener for StickyLayoutListener.fetch, and
 * resumes it by re-entering fetch with itself.
 */
package app.config;

import continuations.ContinuationImpl;

/** Continuation state of the suspending {@link StickyLayoutListener#fetch} call. */
public final class FetchContinuation extends ContinuationImpl {
   public StickyLayoutListener savedListener;
   public int label;
   public Object result;
   public final StickyLayoutListener target;


   public FetchContinuation(StickyLayoutListener target, ContinuationImpl completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label marks a resumed call before fetch is re-entered with this object.
      this.label |= -2147483648;
      return this.target.fetch(this);
   }
}
