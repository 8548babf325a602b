/*
 * Creates SnowPlowMaxSizeMNCardViewedEventCase objects from a single provider of BufferFactory
 * instances. Their buffers hold maps with String keys and Object values. get draws one factory
 * from the provider and passes it to newInstance, which calls the constructor.
 */
package de.caldetix.yana.mynews.event;

import dagger.internal.Factory;

import de.caldetix.yana.common.util.BufferFactory;

import java.util.Map;

import javax.inject.Provider;

public final class SnowPlowMaxSizeMNCardViewedEventCase_Factory implements Factory<SnowPlowMaxSizeMNCardViewedEventCase> {
  private final Provider<BufferFactory<Map<String, Object>>> factoryProvider;

  public SnowPlowMaxSizeMNCardViewedEventCase_Factory(
      Provider<BufferFactory<Map<String, Object>>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  /**
   * Nothing is cached, so each call builds a new event case around whatever factory the provider
   * returns at that moment.
   */
  @Override
  public SnowPlowMaxSizeMNCardViewedEventCase get() {
    return newInstance(factoryProvider.get());
  }

  public static SnowPlowMaxSizeMNCardViewedEventCase_Factory create(
      Provider<BufferFactory<Map<String, Object>>> factoryProvider) {
    return new SnowPlowMaxSizeMNCardViewedEventCase_Factory(factoryProvider);
  }

  public static SnowPlowMaxSizeMNCardViewedEventCase newInstance(
      BufferFactory<Map<String, Object>> factory) {
    return new SnowPlowMaxSizeMNCardViewedEventCase(factory);
  }
}
