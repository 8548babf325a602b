/*
 * Dagger factory for JsonProvider, which has no dependencies, so a single lazily created factory
 * instance is shared, and each get returns a new JsonProvider.
 */
package de.caldetix.yana.network.api;

import dagger.internal.Factory;

public final class JsonProvider_Factory implements Factory<JsonProvider> {
  @Override
  public JsonProvider get() {
    return newInstance();
  }

  public static JsonProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JsonProvider newInstance() {
    return new JsonProvider();
  }

  private static final class InstanceHolder {
    private static final JsonProvider_Factory INSTANCE = new JsonProvider_Factory();
  }
}
