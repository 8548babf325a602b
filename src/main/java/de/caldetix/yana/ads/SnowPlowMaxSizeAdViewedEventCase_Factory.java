/*
 * Supplies SnowPlowMaxSizeAdViewedEventCase instances, each built from a BufferFactory of
 * string-keyed maps fetched from the stored provider when get is called. create wraps a provider,
 * and newInstance takes the resolved buffer factory directly.
 */
package de.caldetix.yana.ads;

import dagger.internal.Factory;

import de.caldetix.yana.common.util.BufferFactory;

import java.util.Map;

import javax.inject.Provider;

public final class SnowPlowMaxSizeAdViewedEventCase_Factory implements Factory<SnowPlowMaxSizeAdViewedEventCase> {
  private final Provider<BufferFactory<Map<String, Object>>> factoryProvider;

  public SnowPlowMaxSizeAdViewedEventCase_Factory(
      Provider<BufferFactory<Map<String, Object>>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SnowPlowMaxSizeAdViewedEventCase get() {
    // No caching here: every call builds a new event case.
    return newInstance(factoryProvider.get());
  }

  public static SnowPlowMaxSizeAdViewedEventCase_Factory create(
      Provider<BufferFactory<Map<String, Object>>> factoryProvider) {
    return new SnowPlowMaxSizeAdViewedEventCase_Factory(factoryProvider);
  }

  public static SnowPlowMaxSizeAdViewedEventCase newInstance(
      BufferFactory<Map<String, Object>> factoryProvider) {
    return new SnowPlowMaxSizeAdViewedEventCase(factoryProvider);
  }
}
