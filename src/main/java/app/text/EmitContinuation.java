/*
 * Saved coroutine state for DecodeCollector.emit, holding the collector, label and last result.
 */
package app.text;

import yy.j_2;

public final class EmitContinuation extends rv.c_2 {

   public j_2 flowCollector;

   public Object result;

   public int label;

   public final DecodeCollector collector;

   public EmitContinuation(DecodeCollector decodeCollector, pv.c_2 completion) {
      super(completion);
      this.collector = decodeCollector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of label before re-entering emit with a null value and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
