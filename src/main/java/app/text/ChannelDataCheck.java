/*
 * Suspend lambda taking one value, which yields true when that value is non-null and otherwise the
 * result of the channel's e() call.
 */
package app.text;

import app.util.ViewUtils2;
import io.ktor.utils.io.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChannelDataCheck extends rv.i_2 implements Function2 {

   public final n_2 channel;

   public Object value;

   public ChannelDataCheck(n_2 channel, pv.c_2 completion) {
      super(2, completion);
      this.channel = channel;
   }

   /**
    * Each invocation gets a fresh copy bound to the new completion, and the value is stored on the
    * copy rather than on this instance.
    */
   @Override
   public final pv.c_2 create(Object value, pv.c_2 completion) {
      ChannelDataCheck check = new ChannelDataCheck(this.channel, completion);
      check.value = value;
      return check;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      return ((ChannelDataCheck)this.create(value, (pv.c_2)completion)).invokeSuspend(Unit.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      qv.a_2 suspended = qv.a_2.COROUTINE_SUSPENDED;
      boolean done = true;
      // A failed earlier result is rethrown before the value is checked.
      ViewUtils2.throwIfFailure(result);
      if (this.value == null) {
         done = this.channel.e();
      }

      return done;
   }
}
