/*
 * Supplies HandleStateDeepLinkProcessor objects, which need no dependencies, from one shared
 * factory held in a lazily loaded holder class.
 */
package de.caldetix.yana.main.processors;

import dagger.internal.Factory;

public final class HandleStateDeepLinkProcessor_Factory implements Factory<HandleStateDeepLinkProcessor> {
  @Override
  public HandleStateDeepLinkProcessor get() {
    return newInstance();
  }

  public static HandleStateDeepLinkProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HandleStateDeepLinkProcessor newInstance() {
    return new HandleStateDeepLinkProcessor();
  }

  /**
   * Loaded on the first create() call, so class initialization creates the shared factory once,
   * even across threads.
   */
  private static final class InstanceHolder {
    private static final HandleStateDeepLinkProcessor_Factory INSTANCE = new HandleStateDeepLinkProcessor_Factory();
  }
}
