/*
 * Creates SnowplowEmitterProvider objects for Dagger from a Snowplow configuration and an Android
 * Context, each taken from a provider held since construction. get() resolves both and forwards
 * them to newInstance in constructor order.
 */
package de.caldetix.yana.snowplow;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnowplowEmitterProvider_Factory
    implements Factory<SnowplowEmitterProvider> {
  private final Provider<SnowplowConfig> snowplowConfigProvider;

  /**
   * Which Context is supplied is decided by the binding behind this provider, not here.
   */
  private final Provider<Context> contextProvider;

  public SnowplowEmitterProvider_Factory(
      final Provider<SnowplowConfig> snowplowConfigProvider,
      final Provider<Context> contextProvider) {
    this.snowplowConfigProvider = snowplowConfigProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SnowplowEmitterProvider get() {
    // Each call produces a new emitter provider; this factory caches nothing.
    return newInstance(snowplowConfigProvider.get(), contextProvider.get());
  }

  public static SnowplowEmitterProvider_Factory create(
      final Provider<SnowplowConfig> snowplowConfigProvider,
      final Provider<Context> contextProvider) {
    return new SnowplowEmitterProvider_Factory(snowplowConfigProvider, contextProvider);
  }

  public static SnowplowEmitterProvider newInstance(final SnowplowConfig snowplowConfig,
      final Context context) {
    return new SnowplowEmitterProvider(snowplowConfig, context);
  }
}
