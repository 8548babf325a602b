/*
 * Produces StreamDfpParameterInteractor objects on request by keeping a javax.inject Provider for
 * each of the interactor's nine constructor arguments. create() or the constructor captures the
 * providers. get() resolves them at call time and forwards the values to newInstance(), which
 * invokes the interactor's constructor. Its shape matches
 * MyNewsStreamAdParameterInteractor_Factory above, minus the category id provider.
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

public final class StreamDfpParameterInteractor_Factory implements Factory<StreamDfpParameterInteractor> {
  private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

  private final Provider<IPreferenceProvider> preferencesProvider;

  private final Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider;

  private final Provider<IAdSizeInteractor> adSizeInteractorProvider;

  private final Provider<ISystemInfoProvider> systemInfoProvider;

  private final Provider<IDataModel> dataModelProvider;

  private final Provider<IAmazonParametersUserCase> amazonParametersProvider;

  private final Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider;

  /**
   * uiTypeProvider is the only Provider<String> here, so the compiler cannot tie it to a role. Any
   * String provider passed in the last position is accepted as the UI type.
   */
  private final Provider<String> uiTypeProvider;

  public StreamDfpParameterInteractor_Factory(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider) {  
    // Assignment only: no provider is invoked while the factory is built, so a dependency that is
    // expensive or not yet ready is first touched by get().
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
  public StreamDfpParameterInteractor get() {  
    // The providers are read fresh on every call, in the order the constructor declares them, and
    // a new interactor is returned each time. If one provider throws, the later providers are not
    // called and no interactor is built.
    return newInstance(remoteConfigServiceProvider.get(), preferencesProvider.get(), dfpCustomTargetingUseCaseProvider.get(), adSizeInteractorProvider.get(), systemInfoProvider.get(), dataModelProvider.get(), amazonParametersProvider.get(), getAppVersionUseCaseProvider.get(), uiTypeProvider.get());
  }

  public static StreamDfpParameterInteractor_Factory create(
      Provider<IRemoteConfigService> remoteConfigServiceProvider,
      Provider<IPreferenceProvider> preferencesProvider,
      Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
      Provider<IAdSizeInteractor> adSizeInteractorProvider,
      Provider<ISystemInfoProvider> systemInfoProvider,
      Provider<IDataModel> dataModelProvider,
      Provider<IAmazonParametersUserCase> amazonParametersProvider,
      Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider,
      Provider<String> uiTypeProvider) {  
    // A static entry point equal to the constructor. It takes the same nine providers in the same
    // order and returns a new factory each time it is called.
    return new StreamDfpParameterInteractor_Factory(remoteConfigServiceProvider, preferencesProvider, dfpCustomTargetingUseCaseProvider, adSizeInteractorProvider, systemInfoProvider, dataModelProvider, amazonParametersProvider, getAppVersionUseCaseProvider, uiTypeProvider);
  }

  public static StreamDfpParameterInteractor newInstance(IRemoteConfigService remoteConfigService, IPreferenceProvider preferencesProvider, IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase, IAdSizeInteractor adSizeInteractor, ISystemInfoProvider systemInfoProvider, IDataModel dataModel, IAmazonParametersUserCase amazonParametersUserCase, IGetAppVersionUseCase getAppVersionUseCase, String uiType) {  
    // Builds the interactor from ready values with no provider involved. The arguments go to the
    // constructor unchanged and in the declared order, ending with uiType.
    return new StreamDfpParameterInteractor(remoteConfigService, preferencesProvider, dfpCustomTargetingUseCase, adSizeInteractor, systemInfoProvider, dataModel, amazonParametersUserCase, getAppVersionUseCase, uiType);
  }
}
