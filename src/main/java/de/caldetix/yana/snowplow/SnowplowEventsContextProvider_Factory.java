/*
 * Dagger factory for SnowplowEventsContextProvider, which has no dependencies, so the factory
 * itself is a shared singleton.
 */
package de.caldetix.yana.snowplow;

import dagger.internal.Factory;

public final class SnowplowEventsContextProvider_Factory implements Factory<SnowplowEventsContextProvider> {
  @Override
  public SnowplowEventsContextProvider get() {
    // Delegates to newInstance, so each get returns a separate context provider rather than a
    // cached one.
    return newInstance();
  }

  public static SnowplowEventsContextProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowplowEventsContextProvider newInstance() {
    return new SnowplowEventsContextProvider();
  }

  private static final class InstanceHolder {
    private static final SnowplowEventsContextProvider_Factory INSTANCE = new SnowplowEventsContextProvider_Factory();
  }
}
