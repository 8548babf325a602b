/*
 * Builds LsrAdParameterInteractor objects from ten dependencies. The constructor stores one
 * Provider per dependency; get() pulls a value from each and hands them to newInstance(), which
 * passes them on to the interactor's constructor. create() is a static route to the same
 * constructor. The argument order is the same in the fields, the constructor, create(), get() and
 * newInstance(); no two parameters share a type, so a mismatched order fails to compile.
 */
package de.caldetix.yana.article.licensed.ad;

import dagger.internal.Factory;

import de.caldetix.yana.ads.IAdSizeInteractor;
import de.caldetix.yana.ads.amazon.IAmazonParametersUserCase;
import de.caldetix.yana.ads.dfp.IGetDfpCustomTargetingUseCase;
import de.caldetix.yana.article.licensed.usecase.IGetArticleAdParametersUseCase;
import de.caldetix.yana.commondatamodel.IDataModel;
import de.caldetix.yana.internal.providers.ISystemInfoProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.usecase.IGetAppVersionUseCase;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class LsrAdParameterInteractor_Factory implements Factory<LsrAdParameterInteractor> {
  /**
   * Fields hold Providers rather than values, so every get() asks each provider afresh; whether
   * the same object comes back depends on how that binding is scoped.
   */
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider;

  private final Provider<IAdSizeInteractor> adSizeInteractorProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IAmazonParametersUserCase> amazonParametersProvider;

  private final Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider;

  private final Provider<IGetArticleAdParametersUseCase> articleAdParametersUseCaseProvider;

  /**
   * The only dependency that is a plain String rather than an interface, and it becomes the
   * interactor's uiType argument.
   */
  private final Provider<String> uiTypeProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  public LsrAdParameterInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<IGetArticleAdParametersUseCase> articleAdParametersUseCaseProvider,
      Provider<String> uiTypeProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.dfpCustomTargetingUseCaseProvider = dfpCustomTargetingUseCaseProvider;
    this.adSizeInteractorProvider = adSizeInteractorProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.dataModelProvider = dataModelProvider;
    this.amazonParametersProvider = amazonParametersProvider;
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.articleAdParametersUseCaseProvider = articleAdParametersUseCaseProvider;
    this.uiTypeProvider = uiTypeProvider;
  }

  @Override
  public LsrAdParameterInteractor get() {
    // Each call resolves all ten providers in the listed order and builds a new interactor;
    // nothing is cached here, so two calls give two interactors unless a caller keeps the first
    // one.
    return newInstance(
        remoteConfigServiceProvider.get(),
        preferencesProvider.get(),
        dfpCustomTargetingUseCaseProvider.get(),
        adSizeInteractorProvider.get(),
        systemInfoProvider.get(),
        dataModelProvider.get(),
        amazonParametersProvider.get(),
        getAppVersionUseCaseProvider.get(),
        articleAdParametersUseCaseProvider.get(),
        uiTypeProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static factory so callers need not use new.
   */
  public static LsrAdParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<IGetArticleAdParametersUseCase> articleAdParametersUseCaseProvider,
      Provider<String> uiTypeProvider) {
    return new LsrAdParameterInteractor_Factory(remoteConfigServiceProvider, preferencesProvider, dfpCustomTargetingUseCaseProvider, adSizeInteractorProvider, systemInfoProvider, dataModelProvider, amazonParametersProvider, getAppVersionUseCaseProvider, articleAdParametersUseCaseProvider, uiTypeProvider);
  }

  /**
   * Lets code that already holds the ten values build an interactor without providers; arguments,
   * including any null, are passed through unchecked.
   */
  public static LsrAdParameterInteractor newInstance(
      IRemoteConfigService remoteConfigService,
      IPreferenceProvider preferences,
      IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase,
      IAdSizeInteractor adSizeInteractor,
      ISystemInfoProvider systemInfoProvider,
      IDataModel dataModel,
      IAmazonParametersUserCase amazonParametersUserCase,
      IGetAppVersionUseCase getAppVersionUseCase,
      IGetArticleAdParametersUseCase articleAdParametersUseCase,
      String uiType) {
    return new LsrAdParameterInteractor(remoteConfigService, preferences, dfpCustomTargetingUseCase, adSizeInteractor, systemInfoProvider, dataModel, amazonParametersUserCase, getAppVersionUseCase, articleAdParametersUseCase, uiType);
  }
}
