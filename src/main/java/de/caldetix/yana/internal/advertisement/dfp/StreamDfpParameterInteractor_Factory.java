/*
 * Supplies StreamDfpParameterInteractor instances to Dagger from six Providers: remote config,
 * preferences, DFP custom targeting, ad sizes, system info and the data model. The constructor or
 * create() just keeps them. On each get() every Provider is asked once and the results go to a new
 * interactor.
 */
package de.caldetix.yana.internal.advertisement.dfp;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.advertisement.IAdSizeInteractor;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class StreamDfpParameterInteractor_Factory
    implements Factory<StreamDfpParameterInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  /**
   * Uses the interface type, so the implementation bound to IGetDfpCustomTargetingUseCase is what
   * the interactor receives.
   */
  private final Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider;

  private final Provider<IAdSizeInteractor> adSizeInteractorProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<IDataModel> dataModelProvider;

  /**
   * Only records the Providers. Since none is called or checked for null here, a faulty Provider
   * is noticed first in get().
   */
  public StreamDfpParameterInteractor_Factory(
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
  public StreamDfpParameterInteractor get() {
    // The Providers are queried left to right, once per call, and a new
    // StreamDfpParameterInteractor is returned each time. Whether the injected objects are shared
    // depends on what the Providers hand back.
    return new StreamDfpParameterInteractor(
        remoteConfigServiceProvider.get(),
        preferencesProvider.get(),
        dfpCustomTargetingUseCaseProvider.get(),
        adSizeInteractorProvider.get(),
        systemInfoProvider.get(),
        dataModelProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same six Providers in the same order. Nothing
   * is cached, so repeated calls give separate factories.
   */
  public static StreamDfpParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider) {
    return new StreamDfpParameterInteractor_Factory(
        remoteConfigServiceProvider,
        preferencesProvider,
        dfpCustomTargetingUseCaseProvider,
        adSizeInteractorProvider,
        systemInfoProvider,
        dataModelProvider);
  }
}
