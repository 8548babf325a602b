/*
 * Supplies SnowPlowMaxSizeTNCardViewedEventCase instances to Dagger, each built around a
 * BufferFactory of string-keyed maps taken from one injected provider.
 */
package de.caldetix.yana.topnews.event;

import dagger.internal.Factory;

import de.caldetix.yana.common.util.BufferFactory;

import java.util.Map;

import javax.inject.Provider;

public final class SnowPlowMaxSizeTNCardViewedEventCase_Factory
    implements Factory<SnowPlowMaxSizeTNCardViewedEventCase> {
  private final Provider<BufferFactory<Map<String, Object>>> factoryProvider;

  public SnowPlowMaxSizeTNCardViewedEventCase_Factory(
      Provider<BufferFactory<Map<String, Object>>> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SnowPlowMaxSizeTNCardViewedEventCase get() {
    // Nothing is cached here: every get() asks the provider for a buffer factory and wraps it in a
    // new event case.
    return newInstance(factoryProvider.get());
  }

  public static SnowPlowMaxSizeTNCardViewedEventCase_Factory create(
      Provider<BufferFactory<Map<String, Object>>> factoryProvider) {
    return new SnowPlowMaxSizeTNCardViewedEventCase_Factory(factoryProvider);
  }

  /**
   * Lets callers that already hold the buffer factory build the event case without a Provider.
   */
  public static SnowPlowMaxSizeTNCardViewedEventCase newInstance(
      BufferFactory<Map<String, Object>> factory) {
    return new SnowPlowMaxSizeTNCardViewedEventCase(factory);
  }
}
