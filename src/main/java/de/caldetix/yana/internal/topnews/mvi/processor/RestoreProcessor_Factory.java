/*
 * Hands out new RestoreProcessor objects, which need no dependencies, through one shared factory
 * instance that create always returns.
 */
package de.caldetix.yana.internal.topnews.mvi.processor;

import dagger.internal.Factory;

public final class RestoreProcessor_Factory implements Factory<RestoreProcessor> {
  private static final RestoreProcessor_Factory INSTANCE = new RestoreProcessor_Factory();

  @Override
  public RestoreProcessor get() {
    return new RestoreProcessor();
  }

  public static RestoreProcessor_Factory create() {
    return INSTANCE;
  }
}
