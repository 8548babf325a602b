/*
 * Dagger factory for the dependency-free ExitFullScreenProcessor; create() returns one shared
 * factory, and get() builds a new processor.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

public final class ExitFullScreenProcessor_Factory implements Factory<ExitFullScreenProcessor> {
  @Override
  public ExitFullScreenProcessor get() {
    return newInstance();
  }

  public static ExitFullScreenProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExitFullScreenProcessor newInstance() {
    return new ExitFullScreenProcessor();
  }

  /**
   * INSTANCE is created on first access to this holder and only once.
   */
  private static final class InstanceHolder {
    private static final ExitFullScreenProcessor_Factory INSTANCE =
        new ExitFullScreenProcessor_Factory();
  }
}
