/*
 * Suspend lambda of two arguments that writes one error log line with the received message and
 * finishes without suspending; invoke builds a fresh instance per call through create, so message
 * is not shared between calls.
 */
package app.config;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util.ViewUtils2;

import continuations.ContinuationImpl2;

import coroutines.Continuation;

import intrinsics.CoroutineSingletons;

/** Logs a failed remote config fetch with the received error message. */
public final class SessionConfigErrorLogger extends ContinuationImpl2 implements Function2 {
   public Object message;

   public SessionConfigErrorLogger(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Arity 2 matches Function2; the new instance, not this one, carries the message.
      SessionConfigErrorLogger logger = new SessionConfigErrorLogger(2, completion);
      logger.message = value;
      return logger;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The String cast on value throws ClassCastException for any other type before anything is
      // logged.
      return ((SessionConfigErrorLogger)this.create((String)value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A result passed in is handed to ViewUtils2.throwIfFailure before the log line is written.
      ViewUtils2.throwIfFailure(result);
      // A null message prints as the text null, since string concatenation converts it.
      Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.message);
      return Unit.INSTANCE;
   }
}
