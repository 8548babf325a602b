/*
 * Creates MyNewsDfpParameterInteractor objects for Dagger from nine dependencies: remote config,
 * preferences, the DFP custom targeting use case, ad sizes, system info, the data model, Amazon
 * parameters, the app version use case and a UI type string. The constructor records the
 * providers, and get() resolves each of them once per call before building a new interactor.
 * create returns a factory over supplied providers, and newInstance builds the interactor directly
 * from resolved instances.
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

public final class MyNewsDfpParameterInteractor_Factory
    implements Factory<MyNewsDfpParameterInteractor> {
  /**
   * Each provider is dereferenced only inside get(), so the values an interactor receives are
   * those the providers return when it is built.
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
   * The UI type arrives as a plain String and is forwarded unchecked as the final argument, so a
   * null or empty value reaches the interactor as is.
   */
  private final Provider<String> uiTypeProvider;

  /**
   * Stores the providers without calling them; no dependency is created while the factory itself
   * is being built.
   */
  public MyNewsDfpParameterInteractor_Factory(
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
  public MyNewsDfpParameterInteractor get() {
    // Queries the providers left to right in constructor order and returns a new interactor each
    // time. A provider that throws aborts the build after the earlier providers were already
    // called, and null values are passed on as they are.
    return new MyNewsDfpParameterInteractor(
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
   * Static wrapper around the constructor; the returned factory still resolves nothing until get()
   * is called.
   */
  public static MyNewsDfpParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider) {
    return new MyNewsDfpParameterInteractor_Factory(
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
   * Builds the interactor straight from dependencies that are already resolved, bypassing
   * providers; its arguments are matched to the constructor purely by position.
   */
  public static MyNewsDfpParameterInteractor newInstance(
      IRemoteConfigService remoteConfigService,
      IPreferenceProvider preferenceProvider,
      IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase,
      IAdSizeInteractor adSizeInteractor,
      ISystemInfoProvider systemInfoProvider,
      IDataModel dataModel,
      IAmazonParametersUserCase amazonParametersUserCase,
      IGetAppVersionUseCase getAppVersionUseCase,
      String uiType) {
    return new MyNewsDfpParameterInteractor(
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
