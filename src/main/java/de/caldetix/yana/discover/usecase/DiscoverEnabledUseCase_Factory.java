/*
 * Supplies DiscoverEnabledUseCase instances for Dagger, and every get() builds a new use case. The
 * factory holds no state, so create() can hand every caller one shared factory.
 */
package de.caldetix.yana.discover.usecase;

import dagger.internal.Factory;

public final class DiscoverEnabledUseCase_Factory implements Factory<DiscoverEnabledUseCase> {
  @Override
  public DiscoverEnabledUseCase get() {
    return newInstance();
  }

  public static DiscoverEnabledUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscoverEnabledUseCase newInstance() {
    return new DiscoverEnabledUseCase();
  }

  /**
   * The holder class loads only on the first create() call, and the JVM's class initialisation
   * makes building the shared factory thread-safe.
   */
  private static final class InstanceHolder {
    private static final DiscoverEnabledUseCase_Factory INSTANCE =
        new DiscoverEnabledUseCase_Factory();
  }
}
