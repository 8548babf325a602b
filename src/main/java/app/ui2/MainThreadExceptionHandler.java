/*
 * Coroutine exception handler that, below API 28, passes an exception to the thread's
 * uncaught-exception pre-handler, found by reflection; on newer versions it does nothing. The
 * lookup runs once and its outcome is cached.
 */
package app.ui2;

import android.os.Build;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class MainThreadExceptionHandler extends pv.a_2 implements vy.y_2 {

   /**
    * Holds this instance until the lookup runs, then the Method found or null, so a failed lookup
    * is not retried.
    */
   private volatile Object _preHandler = this;

   public MainThreadExceptionHandler() {
      super(vy.x_2.a);
   }

   @Override
   public final void handleException(pv.h_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
      if (Build.VERSION.SDK_INT < 28) {
         Object cached = this._preHandler;
         Thread.UncaughtExceptionHandler handler = null;
         Method method;
         if (cached != this) {
            method = (Method)cached;
         } else {
            try {
               method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
               // Only a public static method is kept, since it is invoked with a null receiver.
               if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                  method = null;
               }
            } catch (Throwable lookupError) {
               method = null;
            }

            this._preHandler = method;
         }

         Object preHandler;
         if (method != null) {
            preHandler = method.invoke(null, (Object[])null);
         } else {
            preHandler = null;
         }

         // Any other return value, including null, means no handler is called.
         if (preHandler instanceof Thread.UncaughtExceptionHandler) {
            handler = (Thread.UncaughtExceptionHandler)preHandler;
         }

         if (handler != null) {
            handler.uncaughtException(Thread.currentThread(), exception);
         }
      }
   }
}
