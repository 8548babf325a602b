/*
 * Supplies MainDfpParameterInteractor instances to Dagger from six Providers covering remote
 * config, preferences, DFP custom targeting, ad sizes, system info and the data model. Creating
 * the factory only records them. Each get() then resolves every Provider once and passes the
 * results, in that order, to a new interactor.
 */
package de.caldetix.yana.internal.advertisement.dfp;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.advertisement.IAdSizeInteractor;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class MainDfpParameterInteractor_Factory implements Factory<MainDfpParameterInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  /**
   * Declared with the IGetDfpCustomTargetingUseCase interface, so the interactor gets whatever
   * implementation is bound to it.
   */
  private final Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider;

  private final Provider<IAdSizeInteractor> adSizeInteractorProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<IDataModel> dataModelProvider;

  /**
   * Only assigns the fields. No Provider is invoked or null-checked here, so a null one fails
   * later inside get().
   */
  public MainDfpParameterInteractor_Factory(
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
  public MainDfpParameterInteractor get() {
    // Providers are called left to right, once per get(), and a new MainDfpParameterInteractor
    // results each time. Whether the resolved dependencies are fresh or shared is decided by the
    // Providers, not here.
    return new MainDfpParameterInteractor(
        remoteConfigServiceProvider.get(),
        preferencesProvider.get(),
        dfpCustomTargetingUseCaseProvider.get(),
        adSizeInteractorProvider.get(),
        systemInfoProvider.get(),
        dataModelProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six Providers in the same order. No
   * instance is cached between calls.
   */
  public static MainDfpParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider) {
    return new MainDfpParameterInteractor_Factory(
        remoteConfigServiceProvider,
        preferencesProvider,
        dfpCustomTargetingUseCaseProvider,
        adSizeInteractorProvider,
        systemInfoProvider,
        dataModelProvider);
  }
}
