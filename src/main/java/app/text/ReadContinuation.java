/*
 * Saved coroutine state for LocationData.readContent, keeping the channel, type info, label and
 * last result across suspension.
 */
package app.text;

import app.location.LocationData;
import io.ktor.utils.io.n_2;

public final class ReadContinuation extends rv.c_2 {

   public n_2 channel;

   public ev.a_2 typeInfo;

   public Object result;

   public int label;

   public ReadContinuation(pv.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Resumes by re-entering readContent with null arguments and this continuation, after
      // setting the top bit of label.
      this.label |= Integer.MIN_VALUE;
      return LocationData.readContent(null, null, null, null, this);
   }
}
