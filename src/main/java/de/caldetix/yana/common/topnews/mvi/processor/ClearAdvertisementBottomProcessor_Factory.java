/*
 * Dagger factory for ClearAdvertisementBottomProcessor, which takes no dependencies, so a single
 * factory instance serves all callers while get() still builds a new processor each time.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

public final class ClearAdvertisementBottomProcessor_Factory
    implements Factory<ClearAdvertisementBottomProcessor> {
  @Override
  public ClearAdvertisementBottomProcessor get() {
    return newInstance();
  }

  public static ClearAdvertisementBottomProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClearAdvertisementBottomProcessor newInstance() {
    return new ClearAdvertisementBottomProcessor();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when create() first touches this class, and
   * class initialization runs once.
   */
  private static final class InstanceHolder {
    private static final ClearAdvertisementBottomProcessor_Factory INSTANCE =
        new ClearAdvertisementBottomProcessor_Factory();
  }
}
