/*
 * Supplies MyNewsDfpParameterInteractor instances to Dagger from six Providers: remote config,
 * preferences, DFP custom targeting, ad sizes, system info and the data model. The constructor or
 * create() stores them untouched. Every get() asks each Provider once and builds a fresh
 * interactor from the six results.
 */
package de.caldetix.yana.internal.advertisement.dfp;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.advertisement.IAdSizeInteractor;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class MyNewsDfpParameterInteractor_Factory
    implements Factory<MyNewsDfpParameterInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  /**
   * Holds the interface type, so the bound implementation of IGetDfpCustomTargetingUseCase is what
   * gets injected.
   */
  private final Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider;

  private final Provider<IAdSizeInteractor> adSizeInteractorProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<IDataModel> dataModelProvider;

  /**
   * Stores the Providers as given. None is called or null-checked, so problems with a Provider
   * only surface when get() resolves it.
   */
  public MyNewsDfpParameterInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.dfpCustomTargetingUseCaseProvider = dfpCustomTargetingUseCaseProvider;
    this.adSizeInteractorProvider = adSizeInteractorProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.dataModelProvider = dataModelProvider;
  }

  @Override
  public MyNewsDfpParameterInteractor get() {
    // Evaluated left to right, so the Providers are asked in the listed order. Each call yields a
    // new interactor, while sharing of the dependencies themselves depends on the Providers' own
    // behaviour.
    return new MyNewsDfpParameterInteractor(
        remoteConfigServiceProvider.get(),
        preferencesProvider.get(),
        dfpCustomTargetingUseCaseProvider.get(),
        adSizeInteractorProvider.get(),
        systemInfoProvider.get(),
        dataModelProvider.get());
  }

  /**
   * Static alternative to the constructor with an identical parameter order. Each call returns a
   * separate factory with no caching.
   */
  public static MyNewsDfpParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider) {
    return new MyNewsDfpParameterInteractor_Factory(
        remoteConfigServiceProvider,
        preferencesProvider,
        dfpCustomTargetingUseCaseProvider,
        adSizeInteractorProvider,
        systemInfoProvider,
        dataModelProvider);
  }
}
