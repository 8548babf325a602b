/*
 * Supplies RestoreProcessor objects, which need no dependencies. create always returns one shared
 * factory kept in a holder class.
 */
package de.caldetix.yana.common.topnews.mvi.processor;

import dagger.internal.Factory;

public final class RestoreProcessor_Factory implements Factory<RestoreProcessor> {
  @Override
  public RestoreProcessor get() {
    return newInstance();
  }

  public static RestoreProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestoreProcessor newInstance() {
    return new RestoreProcessor();
  }

  /**
   * The JVM initialises this holder only when create first reads INSTANCE, and only once.
   */
  private static final class InstanceHolder {
    private static final RestoreProcessor_Factory INSTANCE = new RestoreProcessor_Factory();
  }
}
