/*
 * Produces LandingParameterInteractor objects for Dagger from nine providers: remote config,
 * preferences, the DFP custom targeting use case, ad sizes, system info, the data model, Amazon
 * parameters, the app version use case and a UI type string. The factory stores the providers when
 * it is constructed and calls them only in get(), which returns a new interactor on every call.
 * create wraps providers the same way the constructor does, and newInstance bypasses providers
 * when the dependencies are already in hand.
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

public final class LandingParameterInteractor_Factory
    implements Factory<LandingParameterInteractor> {
  /**
   * Providers are kept unresolved so each get() fetches current values; what they return, shared
   * or new objects, is decided by each provider.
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
   * Supplies the UI type as an unqualified String that the factory forwards by position without
   * inspection, null included.
   */
  private final Provider<String> uiTypeProvider;

  /**
   * Field assignment only; a null provider is accepted here and surfaces as a NullPointerException
   * when get() calls it.
   */
  public LandingParameterInteractor_Factory(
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
  public LandingParameterInteractor get() {
    // Every call queries all nine providers, in the listed order, and builds a new interactor. If
    // a provider throws, the providers before it have already been called and no interactor
    // results.
    return new LandingParameterInteractor(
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
   * Returns a new factory around the providers without calling any of them.
   */
  public static LandingParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider) {
    return new LandingParameterInteractor_Factory(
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
   * Direct construction path for callers that already hold the dependencies; keep its parameter
   * order identical to the constructor and to get().
   */
  public static LandingParameterInteractor newInstance(
      IRemoteConfigService remoteConfigService,
      IPreferenceProvider preferenceProvider,
      IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase,
      IAdSizeInteractor adSizeInteractor,
      ISystemInfoProvider systemInfoProvider,
      IDataModel dataModel,
      IAmazonParametersUserCase amazonParametersUserCase,
      IGetAppVersionUseCase getAppVersionUseCase,
      String uiType) {
    return new LandingParameterInteractor(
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
