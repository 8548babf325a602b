/*
 * Supplies ScreenOnProcessor objects, which take no dependencies; create() hands out one shared
 * factory, while get() builds a new processor every time.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

public final class ScreenOnProcessor_Factory implements Factory<ScreenOnProcessor> {
  @Override
  public ScreenOnProcessor get() {
    return newInstance();
  }

  public static ScreenOnProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScreenOnProcessor newInstance() {
    return new ScreenOnProcessor();
  }

  /**
   * Holds the factory so that it is created only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final ScreenOnProcessor_Factory INSTANCE = new ScreenOnProcessor_Factory();
  }
}
