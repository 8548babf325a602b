/*
 * Supplies PushTopNewsDfpParameterInteractor instances to Dagger from six Providers: remote
 * config, preferences, DFP custom targeting, ad sizes, system info and the data model. Building
 * the factory only stores them. Each get() resolves all six once and constructs a new interactor
 * from the results in the listed order.
 */
package de.caldetix.yana.internal.advertisement.dfp;

import dagger.internal.Factory;

import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.advertisement.IAdSizeInteractor;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class PushTopNewsDfpParameterInteractor_Factory
    implements Factory<PushTopNewsDfpParameterInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  /**
   * Typed by IGetDfpCustomTargetingUseCase, so whichever implementation is bound to that interface
   * is injected.
   */
  private final Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider;

  private final Provider<IAdSizeInteractor> adSizeInteractorProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<IDataModel> dataModelProvider;

  /**
   * Assigns the six Providers without invoking or null-checking them. A null Provider therefore
   * fails only when get() is called.
   */
  public PushTopNewsDfpParameterInteractor_Factory(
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
  public PushTopNewsDfpParameterInteractor get() {
    // Java evaluates these arguments left to right, so the Providers are queried in the order
    // shown. Every call returns a new interactor, though its dependencies may be shared if the
    // Providers return shared objects.
    return new PushTopNewsDfpParameterInteractor(
        remoteConfigServiceProvider.get(),
        preferencesProvider.get(),
        dfpCustomTargetingUseCaseProvider.get(),
        adSizeInteractorProvider.get(),
        systemInfoProvider.get(),
        dataModelProvider.get());
  }

  /**
   * Same as the constructor, taking the same six Providers in the same order. It keeps no state
   * between calls, so each call makes an independent factory.
   */
  public static PushTopNewsDfpParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider) {
    return new PushTopNewsDfpParameterInteractor_Factory(
        remoteConfigServiceProvider,
        preferencesProvider,
        dfpCustomTargetingUseCaseProvider,
        adSizeInteractorProvider,
        systemInfoProvider,
        dataModelProvider);
  }
}
