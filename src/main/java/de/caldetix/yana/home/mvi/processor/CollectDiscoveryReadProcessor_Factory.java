/*
 * Supplies CollectDiscoveryReadProcessor objects, which need no dependencies; create always
 * returns one shared factory, yet get() builds a new processor each call.
 */
package de.caldetix.yana.home.mvi.processor;

import dagger.internal.Factory;

/**
 * The instance of {@link  CollectDiscoveryReadProcessor}
 */
public final class CollectDiscoveryReadProcessor_Factory implements Factory<CollectDiscoveryReadProcessor> {
  @Override
  public CollectDiscoveryReadProcessor get() {
    return newInstance();
  }

  public static CollectDiscoveryReadProcessor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CollectDiscoveryReadProcessor newInstance() {
    return new CollectDiscoveryReadProcessor();
  }

  /**
   * The JVM initializes this holder lazily and once, on the first create call that reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CollectDiscoveryReadProcessor_Factory INSTANCE = new CollectDiscoveryReadProcessor_Factory();
  }
}
