/*
 * Supplies DisabledEditModeProcessor, which needs no dependencies. One shared factory INSTANCE
 * serves every create call, while get still returns a new processor each time.
 */
package de.caldetix.yana.internal.readitlater.mvi.processor;

import dagger.internal.Factory;

public final class DisabledEditModeProcessor_Factory implements Factory<DisabledEditModeProcessor> {
  private static final DisabledEditModeProcessor_Factory INSTANCE =
      new DisabledEditModeProcessor_Factory();

  @Override
  public DisabledEditModeProcessor get() {
    return new DisabledEditModeProcessor();
  }

  public static DisabledEditModeProcessor_Factory create() {
    return INSTANCE;
  }
}
