/*
 * Wraps a SnowplowProvider as an Analytics that takes AnalyticsEvent or a supertype, by calling
 * the module's provideSnowplowAnalytics. Every get() fetches the SnowplowProvider again and reruns
 * the module method, since this factory stores only the module and the provider.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.analytics.Analytics;
import de.caldetix.yana.analytics.AnalyticsEvent;
import de.caldetix.yana.snowplow.SnowplowProvider;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideSnowplowAnalyticsFactory implements Factory<Analytics<? super AnalyticsEvent>> {
  private final AnalyticsModule module;

  /**
   * Supplies the concrete SnowplowProvider; the same type also feeds the ISnowplowProvider factory
   * in this package.
   */
  private final Provider<SnowplowProvider> snowplowProvider;

  public AnalyticsModule_ProvideSnowplowAnalyticsFactory(AnalyticsModule module,
      Provider<SnowplowProvider> snowplowProvider) {
    this.module = module;
    this.snowplowProvider = snowplowProvider;
  }

  @Override
  public Analytics<? super AnalyticsEvent> get() {
    return provideSnowplowAnalytics(module, snowplowProvider.get());
  }

  public static AnalyticsModule_ProvideSnowplowAnalyticsFactory create(AnalyticsModule module,
      Provider<SnowplowProvider> snowplowProvider) {
    return new AnalyticsModule_ProvideSnowplowAnalyticsFactory(module, snowplowProvider);
  }

  /**
   * Throws through checkNotNullFromProvides if the module gives null.
   */
  public static Analytics<? super AnalyticsEvent> provideSnowplowAnalytics(AnalyticsModule instance,
      SnowplowProvider snowplowProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSnowplowAnalytics(snowplowProvider));
  }
}
