/*
 * Builds HomeTabSelectionProcessor, which takes no dependencies, so the factory holds no state and
 * create() hands out one shared factory.
 */
package de.caldetix.yana.main.tab.processors;

import dagger.internal.Factory;

public final class HomeTabSelectionProcessor_Factory implements Factory<HomeTabSelectionProcessor> {
  @Override
  public HomeTabSelectionProcessor get() {
    return newInstance();
  }

  public static HomeTabSelectionProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeTabSelectionProcessor newInstance() {
    return new HomeTabSelectionProcessor();
  }

  /**
   * Lazy holder: the JVM initializes this class, and so creates INSTANCE exactly once, on the
   * first call to create().
   */
  private static final class InstanceHolder {
    private static final HomeTabSelectionProcessor_Factory INSTANCE = new HomeTabSelectionProcessor_Factory();
  }
}
