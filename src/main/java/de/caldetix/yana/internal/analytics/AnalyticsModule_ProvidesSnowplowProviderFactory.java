/*
 * Binds the ISnowplowProvider interface by passing a concrete SnowplowProvider to the module's
 * providesSnowplowProvider method. The same concrete type feeds the Snowplow Analytics factory in
 * this package, so both bindings draw on a SnowplowProvider supplied by the graph. Each get() asks
 * the provider and the module again.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.snowplow.SnowplowProvider;
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesSnowplowProviderFactory implements Factory<ISnowplowProvider> {
  private final AnalyticsModule module;

  private final Provider<SnowplowProvider> snowplowProvider;

  public AnalyticsModule_ProvidesSnowplowProviderFactory(AnalyticsModule module,
      Provider<SnowplowProvider> snowplowProvider) {
    this.module = module;
    this.snowplowProvider = snowplowProvider;
  }

  @Override
  public ISnowplowProvider get() {
    return providesSnowplowProvider(module, snowplowProvider.get());
  }

  public static AnalyticsModule_ProvidesSnowplowProviderFactory create(AnalyticsModule module,
      Provider<SnowplowProvider> snowplowProvider) {
    return new AnalyticsModule_ProvidesSnowplowProviderFactory(module, snowplowProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module hands back null.
   */
  public static ISnowplowProvider providesSnowplowProvider(AnalyticsModule instance,
      SnowplowProvider snowplowProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSnowplowProvider(snowplowProvider));
  }
}
