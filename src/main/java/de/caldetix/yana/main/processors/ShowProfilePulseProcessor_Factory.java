/*
 * Supplies ShowProfilePulseProcessor objects to Dagger; the processor takes no dependencies, so
 * the factory holds no providers.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class ShowProfilePulseProcessor_Factory implements Factory<ShowProfilePulseProcessor> {
  /**
   * create() hands out this one shared object because the factory has no state; get() still makes
   * a new processor on each call.
   */
  private static final ShowProfilePulseProcessor_Factory INSTANCE = new ShowProfilePulseProcessor_Factory();

  @Override
  public ShowProfilePulseProcessor get() {
    return newInstance();
  }

  public static ShowProfilePulseProcessor_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link ShowProfilePulseProcessor#ShowProfilePulseProcessor()}. */
  public static ShowProfilePulseProcessor newInstance() {
    return new ShowProfilePulseProcessor();
  }
}
