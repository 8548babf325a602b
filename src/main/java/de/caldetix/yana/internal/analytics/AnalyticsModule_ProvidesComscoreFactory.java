/*
 * Builds the IComscoreSessionProvider from an Android Context, feature flags, build config and
 * remote config by handing all four to the module's providesComscore method. On each get() the
 * four providers are read left to right in that order before the module runs, and no result is
 * cached, so repeated calls repeat the whole lookup and the module call. The module, not this
 * factory, decides how the four inputs shape the session provider.
 */
package de.caldetix.yana.internal.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.audiance.IComscoreSessionProvider;
import de.caldetix.yana.internal.providers.IBuildConfigProvider;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class AnalyticsModule_ProvidesComscoreFactory implements Factory<IComscoreSessionProvider> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IFeatureFlagsProvider> flagsProvider;

  private final Provider<IBuildConfigProvider> buildConfigProvider;

  private final Provider<IRemoteConfigService> cfgProvider;

  public AnalyticsModule_ProvidesComscoreFactory(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IRemoteConfigService> cfgProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.flagsProvider = flagsProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.cfgProvider = cfgProvider;
  }

  @Override
  public IComscoreSessionProvider get() {
    return providesComscore(module, contextProvider.get(), flagsProvider.get(), buildConfigProvider.get(), cfgProvider.get());
  }

  public static AnalyticsModule_ProvidesComscoreFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<IFeatureFlagsProvider> flagsProvider,
      Provider<IBuildConfigProvider> buildConfigProvider,
      Provider<IRemoteConfigService> cfgProvider) {
    return new AnalyticsModule_ProvidesComscoreFactory(module, contextProvider, flagsProvider, buildConfigProvider, cfgProvider);
  }

  /**
   * Lets callers that already have all four objects skip the providers; the argument order must
   * match the module method, and checkNotNullFromProvides throws on a null result.
   */
  public static IComscoreSessionProvider providesComscore(AnalyticsModule instance, Context context,
      IFeatureFlagsProvider flagsProvider, IBuildConfigProvider buildConfigProvider,
      IRemoteConfigService cfg) {
    return Preconditions.checkNotNullFromProvides(instance.providesComscore(context, flagsProvider, buildConfigProvider, cfg));
  }
}
