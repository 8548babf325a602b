/*
 * Provides the Snowplow IEnvironmentContext by passing an IBuildConfigProvider to the module's
 * providesSnowplowEnvironmentContext method. Each get() fetches the build config provider again
 * and reruns the module method, with no result kept here.
 */
package de.caldetix.yana.internal.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.snowplow.interfaces.IEnvironmentContext;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesSnowplowEnvironmentContextFactory implements Factory<IEnvironmentContext> {
  private final AnalyticsModule module;

  /**
   * Sole input; the module derives the environment context from it.
   */
  private final Provider<IBuildConfigProvider> buildConfigProvider;

  public AnalyticsModule_ProvidesSnowplowEnvironmentContextFactory(AnalyticsModule module,
      Provider<IBuildConfigProvider> buildConfigProvider) {
    this.module = module;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public IEnvironmentContext get() {
    return providesSnowplowEnvironmentContext(module, buildConfigProvider.get());
  }

  public static AnalyticsModule_ProvidesSnowplowEnvironmentContextFactory create(
      AnalyticsModule module, Provider<IBuildConfigProvider> buildConfigProvider) {
    return new AnalyticsModule_ProvidesSnowplowEnvironmentContextFactory(module, buildConfigProvider);
  }

  /**
   * Static path for callers already holding the build config; a null from the module makes
   * checkNotNullFromProvides throw.
   */
  public static IEnvironmentContext providesSnowplowEnvironmentContext(AnalyticsModule instance,
      IBuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesSnowplowEnvironmentContext(buildConfigProvider));
  }
}
