/*
 * Provides an IShowAppOpenAdUseCase to Dagger by gathering five dependencies (a wrapped Android
 * Context, the app-open ad, its config, schedulers and the remote config service) and passing them
 * to LandingFragmentProvidesModule.provideShowAppOpenAdUseCase. All five are kept as Providers and
 * resolved together only when get() runs. The static helper is the single path that calls the
 * module and rejects a null result.
 */
package de.caldetix.yana.article.mvi.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.dfp.appopen.IAppOpenAd;
import de.caldetix.yana.ads.dfp.appopen.IAppOpenAdCfg;
import de.caldetix.yana.ads.dfp.appopen.IShowAppOpenAdUseCase;
import de.caldetix.yana.internal.providers.IWrapper;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class LandingFragmentProvidesModule_ProvideShowAppOpenAdUseCaseFactory implements Factory<IShowAppOpenAdUseCase> {
  private final LandingFragmentProvidesModule module;

  /**
   * Yields an IWrapper around the Context rather than the Context itself; the module receives the
   * wrapper as wrap.
   */
  private final Provider<IWrapper<Context>> wrapProvider;

  private final Provider<IAppOpenAd> adProvider;

  private final Provider<IAppOpenAdCfg> adCfgProvider;

  private final Provider<ISchedulers> schedProvider;

  private final Provider<IRemoteConfigService> cfgProvider;

  public LandingFragmentProvidesModule_ProvideShowAppOpenAdUseCaseFactory(
      LandingFragmentProvidesModule module, Provider<IWrapper<Context>> wrapProvider,
      Provider<IAppOpenAd> adProvider, Provider<IAppOpenAdCfg> adCfgProvider,
      Provider<ISchedulers> schedProvider, Provider<IRemoteConfigService> cfgProvider) {
    this.module = module;
    this.wrapProvider = wrapProvider;
    this.adProvider = adProvider;
    this.adCfgProvider = adCfgProvider;
    this.schedProvider = schedProvider;
    this.cfgProvider = cfgProvider;
  }

  @Override
  public IShowAppOpenAdUseCase get() {
    // The five providers are queried in argument order, wrap through cfg, before the module is
    // called; if one throws, the later ones are never resolved.
    return provideShowAppOpenAdUseCase(module, wrapProvider.get(), adProvider.get(), adCfgProvider.get(), schedProvider.get(), cfgProvider.get());
  }

  public static LandingFragmentProvidesModule_ProvideShowAppOpenAdUseCaseFactory create(
      LandingFragmentProvidesModule module, Provider<IWrapper<Context>> wrapProvider,
      Provider<IAppOpenAd> adProvider, Provider<IAppOpenAdCfg> adCfgProvider,
      Provider<ISchedulers> schedProvider, Provider<IRemoteConfigService> cfgProvider) {
    return new LandingFragmentProvidesModule_ProvideShowAppOpenAdUseCaseFactory(module, wrapProvider, adProvider, adCfgProvider, schedProvider, cfgProvider);
  }

  public static IShowAppOpenAdUseCase provideShowAppOpenAdUseCase(
      LandingFragmentProvidesModule instance, IWrapper<Context> wrap, IAppOpenAd ad,
      IAppOpenAdCfg adCfg, ISchedulers sched, IRemoteConfigService cfg) {
    // checkNotNullFromProvides turns a null use case from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShowAppOpenAdUseCase(wrap, ad, adCfg, sched, cfg));
  }
}
