/*
 * Runs a task only when two checks pass: the optional gate dispatcher allows it, and this runner's
 * own enabled flag is still set. The flag starts true, and clearing it stops every later run.
 */
package com.zalnenor.android.min;

import java.util.concurrent.atomic.AtomicBoolean;

public class ConditionalRunner {

  public final AtomicBoolean enabled;
  public final TaskDispatcher gate;

  public ConditionalRunner(TaskDispatcher gate) {
    this.gate = gate;
    this.enabled = new AtomicBoolean(true);
  }

  public boolean canRun() {
    TaskDispatcher gate;
    gate = this.gate;
    // A null gate leaves the decision to the flag alone, and the flag is read after the gate.
    return (gate == null || gate.canRun()) && enabled.get();
  }

  public final void runIfReady(Runnable task) {
    if (canRun()) {
      task.run();
    }
  }
}
