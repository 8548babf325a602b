/*
 * Constructs ArticleLandingDfpParameterInteractor objects for Dagger from nine dependencies:
 * remote config, preferences, the DFP custom targeting use case, ad sizes, system info, the data
 * model, Amazon parameters, the app version use case and a UI type string. The constructor only
 * stores the providers, and nothing is resolved until get(). get() queries every provider once and
 * builds a new interactor from the results. create is the static entry point that wraps providers,
 * and newInstance builds the interactor directly from values that are already resolved.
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

public final class ArticleLandingDfpParameterInteractor_Factory
    implements Factory<ArticleLandingDfpParameterInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider;

  private final Provider<IAdSizeInteractor> adSizeInteractorProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IAmazonParametersUserCase> amazonParametersProvider;

  private final Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider;

  /**
   * The UI type is a plain String and reaches the interactor by position alone; the factory
   * neither checks nor changes it, so a null from this provider is passed through.
   */
  private final Provider<String> uiTypeProvider;

  /**
   * Stores the nine providers without calling them, so building the factory resolves no
   * dependency; a null provider is not caught here and only fails when get() dereferences it.
   */
  public ArticleLandingDfpParameterInteractor_Factory(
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
  public ArticleLandingDfpParameterInteractor get() {
    // Each call resolves all nine providers left to right and returns a new interactor, never a
    // cached one; the argument order must match the interactor constructor, and if any provider
    // throws, those before it have already been queried.
    return new ArticleLandingDfpParameterInteractor(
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

  public static ArticleLandingDfpParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider) {
    return new ArticleLandingDfpParameterInteractor_Factory(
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
   * Mirrors get() without providers, taking resolved dependencies in the same positional order as
   * the constructor for callers that already hold the instances.
   */
  public static ArticleLandingDfpParameterInteractor newInstance(
      IRemoteConfigService remoteConfigService,
      IPreferenceProvider preferenceProvider,
      IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase,
      IAdSizeInteractor adSizeInteractor,
      ISystemInfoProvider systemInfoProvider,
      IDataModel dataModel,
      IAmazonParametersUserCase amazonParametersUserCase,
      IGetAppVersionUseCase getAppVersionUseCase,
      String uiType) {
    return new ArticleLandingDfpParameterInteractor(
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
