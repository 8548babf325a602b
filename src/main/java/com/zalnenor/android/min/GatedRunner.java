/*
 * Consumer that runs a Runnable only when its gate supplier answers true. The check and the run
 * happen under the instance lock, so two threads cannot both pass one check before either has run.
 */
package com.zalnenor.android.min;

import java.util.concurrent.atomic.AtomicInteger;

// runs only as many runnables as the gate allows
public final class GatedRunner implements Consumer2 {
  public final ValueSupplier gate;

  public GatedRunner(ValueSupplier gate) {
    this.gate = gate;
  }

  // create a new instance
  public static GatedRunner create() {
    final AtomicInteger gate = new AtomicInteger(1);
    return new GatedRunner(() -> tryAcquire(gate));
  }

  public static Boolean tryAcquire(AtomicInteger gate) {
    // With a fresh counter at 1, the first call drops it to 0 and returns true; the next call
    // drops it to -1 and returns false.
    return gate.decrementAndGet() >= 0;
  }

  @Override public final void accept(Object o) {
    Runnable runnable = (Runnable) o;
    synchronized (this) {
      if ((Boolean) gate.get()) {
        runnable.run();
      }
    }
  }
}
