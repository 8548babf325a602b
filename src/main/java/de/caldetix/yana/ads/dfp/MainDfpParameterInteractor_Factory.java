/*
 * Builds MainDfpParameterInteractor objects for Dagger from eight dependencies, ranging from
 * remote config and preferences to Amazon parameters and the app version use case. The
 * constructor, and the static create method that wraps it, only store one provider per dependency.
 * Each get() call asks every provider for a value and passes the eight results, in declaration
 * order, to newInstance, which calls the interactor's constructor. The stored providers are the
 * only state kept between calls.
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

/**
 * MainDfpParameterInteractor factory
 */
public final class MainDfpParameterInteractor_Factory implements Factory<MainDfpParameterInteractor> {
    /**
     * Providers are stored instead of their values, so nothing is resolved until get() runs. Each
     * get() resolves them again, so whether two interactors share a dependency is decided by the
     * provider itself, not by this factory.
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
     * No argument is checked for null here. A null provider only shows up as a
     * NullPointerException the first time get() calls it.
     */
    public MainDfpParameterInteractor_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IPreferenceProvider> preferencesProvider,
            Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider, Provider<IAdSizeInteractor> adSizeInteractorProvider, Provider<ISystemInfoProvider> systemInfoProvider,
            Provider<IDataModel> dataModelProvider, Provider<IAmazonParametersUserCase> amazonParametersProvider, Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider) {

        this.remoteConfigServiceProvider = remoteConfigServiceProvider;
        this.preferencesProvider = preferencesProvider;
        this.dfpCustomTargetingUseCaseProvider = dfpCustomTargetingUseCaseProvider;
        this.adSizeInteractorProvider = adSizeInteractorProvider;
        this.systemInfoProvider = systemInfoProvider;
        this.dataModelProvider = dataModelProvider;
        this.amazonParametersProvider = amazonParametersProvider;
        this.getAppVersionUseCaseProvider = getAppVersionUseCaseProvider;
    }

    @Override
    public MainDfpParameterInteractor get() {
        // The providers are queried left to right in field order, from remote config to the app
        // version use case. An exception from any of them stops the chain, and no interactor is
        // created. Every successful call returns a new interactor built from freshly resolved
        // values.
        return newInstance(remoteConfigServiceProvider.get(), preferencesProvider.get(), dfpCustomTargetingUseCaseProvider.get(), adSizeInteractorProvider.get(), systemInfoProvider.get(), dataModelProvider.get(), amazonParametersProvider.get(), getAppVersionUseCaseProvider.get());
    }

    /**
     * Does the same as the public constructor and keeps its parameter order, giving callers a
     * static way to obtain the factory.
     */
    public static MainDfpParameterInteractor_Factory create(Provider<IRemoteConfigService> remoteConfigServiceProvider,
                                                                       Provider<IPreferenceProvider> preferencesProvider,
                                                                       Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
                                                                       Provider<IAdSizeInteractor> adSizeInteractorProvider,
                                                                       Provider<ISystemInfoProvider> systemInfoProvider,
                                                                       Provider<IDataModel> dataModelProvider,
                                                                       Provider<IAmazonParametersUserCase> amazonParametersProvider,
                                                                       Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider) {
        return new MainDfpParameterInteractor_Factory(remoteConfigServiceProvider,
                                                      preferencesProvider,
                                                      dfpCustomTargetingUseCaseProvider,
                                                      adSizeInteractorProvider,
                                                      systemInfoProvider,
                                                      dataModelProvider,
                                                      amazonParametersProvider,
                                                      getAppVersionUseCaseProvider);

    }

    /**
     * Lets a caller that already holds all eight dependencies build an interactor without any
     * providers. get() also goes through this method, so both paths construct the interactor in
     * the same way.
     */
    public static MainDfpParameterInteractor newInstance(IRemoteConfigService remoteConfigService,
                                                                        IPreferenceProvider preferences,
                                                                        IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase,
                                                                        IAdSizeInteractor adSizeInteractor,
                                                                        ISystemInfoProvider systemInfo,
                                                                        IDataModel dataModel,
                                                                        IAmazonParametersUserCase amazonParameters,
                                                                        IGetAppVersionUseCase getAppVersionUseCase) {
        // The interactor receives resolved instances, not providers, so it cannot resolve a
        // dependency again itself. Any later change needs a new interactor.
        return new MainDfpParameterInteractor(remoteConfigService, preferences, dfpCustomTargetingUseCase, adSizeInteractor, systemInfo, dataModel, amazonParameters, getAppVersionUseCase);
    }
}
