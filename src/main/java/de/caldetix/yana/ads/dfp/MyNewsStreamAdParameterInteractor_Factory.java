/*
 * Builds MyNewsStreamAdParameterInteractor objects for Dagger by holding one javax.inject Provider
 * per constructor argument and resolving them only when get() is called. The static create()
 * method wraps a set of providers in a factory. get() pulls a value from each provider and hands
 * them to newInstance(), which calls the interactor's constructor directly, so callers that
 * already hold the dependencies can skip the providers. The factory keeps no built instance
 * between calls.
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

public final class MyNewsStreamAdParameterInteractor_Factory implements Factory<MyNewsStreamAdParameterInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider;

  private final Provider<IAdSizeInteractor> adSizeInteractorProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IAmazonParametersUserCase> amazonParametersProvider;

  private final Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider;

  /**
   * uiTypeProvider and categoryIdProvider share the type Provider<String>, so only their position
   * in the constructor, create() and newInstance() tells them apart. Swapping the two arguments
   * still compiles and passes the UI type as the category id.
   */
  private final Provider<String> uiTypeProvider;

  private final Provider<String> categoryIdProvider;

  public MyNewsStreamAdParameterInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider,
      Provider<String> categoryIdProvider) {  
    // The constructor only stores the providers and calls none of them, so building the factory
    // resolves no dependency. A null provider is not noticed here but only when get() calls it.
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.preferencesProvider = preferencesProvider;
    this.dfpCustomTargetingUseCaseProvider = dfpCustomTargetingUseCaseProvider;
    this.adSizeInteractorProvider = adSizeInteractorProvider;
    this.systemInfoProvider = systemInfoProvider;
    this.dataModelProvider = dataModelProvider;
    this.amazonParametersProvider = amazonParametersProvider;
    this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    this.uiTypeProvider = uiTypeProvider;
    this.categoryIdProvider = categoryIdProvider;
  }

  @Override
  public MyNewsStreamAdParameterInteractor get() {  
    // Each call asks every provider for a value, left to right in parameter order, and builds a
    // new interactor. Two calls therefore return two distinct objects even if the providers hand
    // back shared dependencies. An exception from any provider stops the call before the
    // constructor runs.
    return newInstance(remoteConfigServiceProvider.get(), preferencesProvider.get(), dfpCustomTargetingUseCaseProvider.get(), adSizeInteractorProvider.get(), systemInfoProvider.get(), dataModelProvider.get(), amazonParametersProvider.get(), getAppVersionUseCaseProvider.get(), uiTypeProvider.get(), categoryIdProvider.get());
  }

  public static MyNewsStreamAdParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider,
      Provider<String> categoryIdProvider) {  
    // Does the same as calling the constructor. The argument order must match it exactly, since
    // the two String providers are accepted in either order.
    return new MyNewsStreamAdParameterInteractor_Factory(remoteConfigServiceProvider, preferencesProvider, dfpCustomTargetingUseCaseProvider, adSizeInteractorProvider, systemInfoProvider, dataModelProvider, amazonParametersProvider, getAppVersionUseCaseProvider, uiTypeProvider, categoryIdProvider);
  }

  public static MyNewsStreamAdParameterInteractor newInstance(IRemoteConfigService remoteConfigService, IPreferenceProvider preferencesProvider, IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase, IAdSizeInteractor adSizeInteractor, ISystemInfoProvider systemInfoProvider, IDataModel dataModel, IAmazonParametersUserCase amazonParametersUserCase, IGetAppVersionUseCase getAppVersionUseCase, String uiType, String categoryId) {  
    // Passes its ten arguments straight to the interactor's constructor in the same order, with
    // uiType before categoryId, without touching any provider.
    return new MyNewsStreamAdParameterInteractor(remoteConfigService, preferencesProvider, dfpCustomTargetingUseCase, adSizeInteractor, systemInfoProvider, dataModel, amazonParametersUserCase, getAppVersionUseCase, uiType, categoryId);
  }
}
