/*
 * Dagger factory for the dependency-free ClearAdvertisementProcessor; create() hands out one
 * shared factory while get() builds a new processor per call.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

public final class ClearAdvertisementProcessor_Factory
    implements Factory<ClearAdvertisementProcessor> {
  @Override
  public ClearAdvertisementProcessor get() {
    return newInstance();
  }

  public static ClearAdvertisementProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClearAdvertisementProcessor newInstance() {
    return new ClearAdvertisementProcessor();
  }

  /**
   * INSTANCE is built lazily on first access to this holder class, exactly once.
   */
  private static final class InstanceHolder {
    private static final ClearAdvertisementProcessor_Factory INSTANCE =
        new ClearAdvertisementProcessor_Factory();
  }
}
