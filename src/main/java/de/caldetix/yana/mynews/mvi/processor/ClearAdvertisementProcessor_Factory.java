/*
 * Dagger factory for ClearAdvertisementProcessor, which needs no dependencies, so one shared
 * factory instance serves every request while each get still builds a new processor.
 */
package de.caldetix.yana.mynews.mvi.processor;

import dagger.internal.Factory;

public final class ClearAdvertisementProcessor_Factory implements Factory<ClearAdvertisementProcessor> {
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
   * This holder class defers creating the shared instance until create first touches it.
   */
  private static final class InstanceHolder {
    private static final ClearAdvertisementProcessor_Factory INSTANCE = new ClearAdvertisementProcessor_Factory();
  }
}
