/*
 * Dagger factory for SnowplowSchemaProvider, which takes no constructor arguments, so one shared
 * factory instance suffices.
 */
package de.caldetix.yana.snowplow;

import dagger.internal.Factory;

public final class SnowplowSchemaProvider_Factory implements Factory<SnowplowSchemaProvider> {
  @Override
  public SnowplowSchemaProvider get() {
    return newInstance();
  }

  public static SnowplowSchemaProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SnowplowSchemaProvider newInstance() {
    return new SnowplowSchemaProvider();
  }

  private static final class InstanceHolder {
    /**
     * Created once on first access to the holder class, which makes create lazy without any
     * locking.
     */
    private static final SnowplowSchemaProvider_Factory INSTANCE = new SnowplowSchemaProvider_Factory();
  }
}
