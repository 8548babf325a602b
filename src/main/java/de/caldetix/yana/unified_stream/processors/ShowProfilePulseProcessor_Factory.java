/*
 * Creates ShowProfilePulseProcessor, which takes no dependencies, so one factory serves all
 * callers.
 */
package de.caldetix.yana.unified_stream.processors;

import dagger.internal.Factory;

public final class ShowProfilePulseProcessor_Factory implements Factory<ShowProfilePulseProcessor> {
  @Override
  public ShowProfilePulseProcessor get() {
    return newInstance();
  }

  public static ShowProfilePulseProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowProfilePulseProcessor newInstance() {
    return new ShowProfilePulseProcessor();
  }

  /**
   * The JVM initializes this holder once, on first access from create, so every create returns the
   * same factory while get still builds a new processor each time.
   */
  private static final class InstanceHolder {
    private static final ShowProfilePulseProcessor_Factory INSTANCE = new ShowProfilePulseProcessor_Factory();
  }
}
