/*
 * Hands Dagger HomeTabSelectionProcessor objects, which need no dependencies. Only one factory
 * object ever exists.
 */
package de.caldetix.yana.unified_stream.tab.processors;

import dagger.internal.Factory;

public final class HomeTabSelectionProcessor_Factory implements Factory<HomeTabSelectionProcessor> {
  @Override
  public HomeTabSelectionProcessor get() {
    return newInstance();
  }

  public static HomeTabSelectionProcessor_Factory create() {
    // Always the same factory object, since the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static HomeTabSelectionProcessor newInstance() {
    return new HomeTabSelectionProcessor();
  }

  /**
   * The shared factory is created when this nested class is first loaded, on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final HomeTabSelectionProcessor_Factory INSTANCE = new HomeTabSelectionProcessor_Factory();
  }
}
