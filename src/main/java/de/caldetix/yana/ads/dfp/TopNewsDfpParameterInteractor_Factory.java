/*
 * Creates TopNewsDfpParameterInteractor objects on demand from nine stored javax.inject Providers,
 * one per constructor argument. The factory is set up through create() or its constructor. Each
 * get() call resolves every provider and passes the values to newInstance(), which calls the
 * interactor's constructor. Apart from the product type, its fields and methods line up one to one
 * with StreamDfpParameterInteractor_Factory.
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

public final class TopNewsDfpParameterInteractor_Factory implements Factory<TopNewsDfpParameterInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider;

  private final Provider<IAdSizeInteractor> adSizeInteractorProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IAmazonParametersUserCase> amazonParametersProvider;

  private final Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider;

  /**
   * The UI type arrives as a bare String, the only untyped dependency here. Its value depends
   * entirely on which String provider is passed last to the constructor or create().
   */
  private final Provider<String> uiTypeProvider;

  public TopNewsDfpParameterInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider) {  
    // The providers are saved as given and none is called yet, so creating the factory has no
    // effect on the dependencies it will later resolve.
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
  public TopNewsDfpParameterInteractor get() {  
    // Resolves all nine providers on each call, evaluated left to right as Java evaluates
    // arguments, and constructs a new interactor. The factory caches nothing, so repeated calls
    // never share an interactor instance. A provider that throws aborts the whole call before
    // construction.
    return newInstance(remoteConfigServiceProvider.get(), preferencesProvider.get(), dfpCustomTargetingUseCaseProvider.get(), adSizeInteractorProvider.get(), systemInfoProvider.get(), dataModelProvider.get(), amazonParametersProvider.get(), getAppVersionUseCaseProvider.get(), uiTypeProvider.get());
  }

  public static TopNewsDfpParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider) {  
    // Static counterpart of the constructor. The providers must be supplied in this exact order,
    // because the factory keeps them in the fields of the same position.
    return new TopNewsDfpParameterInteractor_Factory(remoteConfigServiceProvider, preferencesProvider, dfpCustomTargetingUseCaseProvider, adSizeInteractorProvider, systemInfoProvider, dataModelProvider, amazonParametersProvider, getAppVersionUseCaseProvider, uiTypeProvider);
  }

  public static TopNewsDfpParameterInteractor newInstance(IRemoteConfigService remoteConfigService, IPreferenceProvider preferencesProvider, IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase, IAdSizeInteractor adSizeInteractor, ISystemInfoProvider systemInfoProvider, IDataModel dataModel, IAmazonParametersUserCase amazonParametersUserCase, IGetAppVersionUseCase getAppVersionUseCase, String uiType) {  
    // Lets callers that already hold the nine dependencies build the interactor directly. The
    // values are forwarded unchanged to the constructor in declared order, uiType last.
    return new TopNewsDfpParameterInteractor(remoteConfigService, preferencesProvider, dfpCustomTargetingUseCase, adSizeInteractor, systemInfoProvider, dataModel, amazonParametersUserCase, getAppVersionUseCase, uiType);
  }
}
