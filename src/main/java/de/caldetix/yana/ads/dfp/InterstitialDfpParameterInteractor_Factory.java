/*
 * Builds InterstitialDfpParameterInteractor objects for Dagger from nine dependencies: remote
 * config, preferences, custom targeting, ad sizes, system info, the data model, Amazon parameters,
 * the app version use case and a UI type string. Providers are captured at construction and read
 * only inside get(), which produces a new interactor each time it is called. create returns a
 * factory over the given providers, and newInstance builds the interactor directly from instances
 * the caller already has.
 */
package de.caldetix.yana.ads.dfp;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdSizeInteractor;
import de.caldetix.yana.ads.amazon.IAmazonParametersUserCase;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class InterstitialDfpParameterInteractor_Factory
    implements Factory<InterstitialDfpParameterInteractor> {
  /**
   * Each field keeps the provider itself, not a resolved value, so later calls to get() see
   * whatever the provider hands out at that moment.
   */
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider;

  private final Provider<IAdSizeInteractor> adSizeInteractorProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IAmazonParametersUserCase> amazonParametersProvider;

  private final Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider;

  /**
   * A bare String injected as the UI type; nothing here validates it, and its value goes to the
   * interactor unchanged as the last constructor argument.
   */
  private final Provider<String> uiTypeProvider;

  /**
   * Only assigns fields: no provider is called, so constructing this factory cannot fail because a
   * dependency is unavailable.
   */
  public InterstitialDfpParameterInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.dfpCustomTargetingUseCaseProvider = dfpCustomTargetingUseCaseProvider;
    this.adSizeInteractorProvider = adSizeInteractorProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.dataModelProvider = dataModelProvider;
    this.amazonParametersProvider = amazonParametersProvider;
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.uiTypeProvider = uiTypeProvider;
  }

  @Override
  public InterstitialDfpParameterInteractor get() {
    // Resolves the nine providers in argument order, left to right, and constructs a fresh
    // interactor. A provider that throws stops construction after the earlier providers have
    // already run, and a null value from any provider is forwarded unchecked.
    return new InterstitialDfpParameterInteractor(
        remoteConfigServiceProvider.get(),
        preferencesProvider.get(),
        dfpCustomTargetingUseCaseProvider.get(),
        adSizeInteractorProvider.get(),
        systemInfoProvider.get(),
        dataModelProvider.get(),
        amazonParametersProvider.get(),
        getAppVersionUseCaseProvider.get(),
        uiTypeProvider.get());
  }

  /**
   * Static counterpart of the constructor; like it, it resolves nothing until get() is called on
   * the returned factory.
   */
  public static InterstitialDfpParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider) {
    return new InterstitialDfpParameterInteractor_Factory(
      remoteConfigServiceProvider,
      preferencesProvider,
      dfpCustomTargetingUseCaseProvider,
      adSizeInteractorProvider,
      systemInfoProvider,
      dataModelProvider,
      amazonParametersProvider,
      getAppVersionUseCaseProvider,
      uiTypeProvider);
  }

  /**
   * Takes already resolved dependencies and calls the interactor constructor directly; the
   * parameters must stay in the same order as in get() and the constructor.
   */
  public static InterstitialDfpParameterInteractor newInstance(
      IRemoteConfigService remoteConfigService,
      IPreferenceProvider preferenceProvider,
      IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase,
      IAdSizeInteractor adSizeInteractor,
      ISystemInfoProvider systemInfoProvider,
      IDataModel dataModel,
      IAmazonParametersUserCase amazonParametersUserCase,
      IGetAppVersionUseCase getAppVersionUseCase,
      String uiType) {
    return new InterstitialDfpParameterInteractor(
      remoteConfigService,
      preferenceProvider,
      dfpCustomTargetingUseCase,
      adSizeInteractor,
      systemInfoProvider,
      dataModel,
      amazonParametersUserCase,
      getAppVersionUseCase,
      uiType);
  }
}
