/*
 * Shares one thread pool, created when the class loads, for background tasks.
 */
package app.ui;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
   public static final ThreadPoolExecutor executor;
   public static final ExecutorHolder INSTANCE;


   static {
      INSTANCE = new ExecutorHolder();
      LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
      // With an unbounded queue the pool stays at four threads, queuing extra tasks instead of
      // growing toward ten.
      executor = new ThreadPoolExecutor(4, 10, 60L, TimeUnit.SECONDS, queue, new ThreadPoolExecutor.CallerRunsPolicy());
   }
}
