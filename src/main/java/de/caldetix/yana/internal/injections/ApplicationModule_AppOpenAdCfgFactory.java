/*
 * Produces the IAppOpenAdCfg binding by passing remote config, system info, an app version use
 * case and the data model to ApplicationModule.appOpenAdCfg. create fixes the module and the four
 * providers. get() resolves them and delegates to the static appOpenAdCfg, which rejects a null
 * result.
 */
package de.caldetix.yana.internal.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.ads.dfp.appopen.IAppOpenAdCfg;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

/**
 * Dagger factory for ApplicationModule.appOpenAdCfg.
 */
public final class ApplicationModule_AppOpenAdCfgFactory implements Factory<IAppOpenAdCfg> {
  private final ApplicationModule module;

  /**
   * Supplies the IRemoteConfigService, not the ad configuration itself.
   */
  private final Provider<IRemoteConfigService> cfgProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  /**
   * Yields the IGetAppVersionUseCase passed as version.
   */
  private final Provider<IGetAppVersionUseCase> versionProvider;

  private final Provider<IDataModel> modelProvider;

  public ApplicationModule_AppOpenAdCfgFactory(ApplicationModule module, Provider<IRemoteConfigService> cfgProvider, Provider<ISystemInfoProvider> systemInfoProvider, Provider<IGetAppVersionUseCase> versionProvider, Provider<IDataModel> modelProvider) {
    this.module = module;
    this.cfgProvider = cfgProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.versionProvider = versionProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public IAppOpenAdCfg get() {
    // The four providers are asked left to right on every call, and this class keeps nothing
    // between calls.
    return appOpenAdCfg(module, cfgProvider.get(), systemInfoProvider.get(), versionProvider.get(), modelProvider.get());
  }

  public static ApplicationModule_AppOpenAdCfgFactory create(ApplicationModule module, Provider<IRemoteConfigService> cfgProvider, Provider<ISystemInfoProvider> systemInfoProvider, Provider<IGetAppVersionUseCase> versionProvider, Provider<IDataModel> modelProvider) {
    return new ApplicationModule_AppOpenAdCfgFactory(module, cfgProvider, systemInfoProvider, versionProvider, modelProvider);
  }

  public static IAppOpenAdCfg appOpenAdCfg(ApplicationModule instance, IRemoteConfigService cfg, ISystemInfoProvider systemInfo, IGetAppVersionUseCase version, IDataModel model) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.appOpenAdCfg(cfg, systemInfo, version, model));
  }
}
