/*
 * Produces MyNewsBottomAdDfpParameterInteractor objects for Dagger from the same eight
 * dependencies, from remote config through the app version use case. Construction, whether direct
 * or through the static create method, only stores one provider per dependency and resolves
 * nothing. Each get() call queries every provider once and passes the eight results to
 * newInstance, which invokes the interactor's constructor with the same argument order. The stored
 * providers are the only state kept between calls, so repeated get() calls are independent of one
 * another.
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
 * MyNewsBottomAdDfpParameterInteractor factory
 */
public final class MyNewsBottomAdDfpParameterInteractor_Factory
        implements Factory<MyNewsBottomAdDfpParameterInteractor> {
    /**
     * Keeping providers rather than values defers resolution to get(). Each call resolves them
     * again, and whether successive interactors share an instance depends on how each provider is
     * scoped, not on this class.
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
     * Arguments are stored as given, with no null checks. A missing provider surfaces only later,
     * as a NullPointerException inside get(). The fields are final, so the providers cannot be
     * swapped after construction.
     */
    public MyNewsBottomAdDfpParameterInteractor_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider,
                                                        Provider<IPreferenceProvider> preferencesProvider,
                                                        Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
                                                        Provider<IAdSizeInteractor> adSizeInteractorProvider,
                                                        Provider<ISystemInfoProvider> systemInfoProvider,
                                                        Provider<IDataModel> dataModelProvider,
                                                        Provider<IAmazonParametersUserCase> amazonParametersProvider,
                                                        Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider) {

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
    public MyNewsBottomAdDfpParameterInteractor get() {
        // Java evaluates these calls left to right, so remote config is resolved first and the app
        // version use case last. If, for example, the fourth provider (ad size) throws, the first
        // three values are discarded and no interactor is returned. Otherwise each call yields a
        // brand new interactor.
        return newInstance(remoteConfigServiceProvider.get(),
                           preferencesProvider.get(),
                           dfpCustomTargetingUseCaseProvider.get(),
                           adSizeInteractorProvider.get(),
                           systemInfoProvider.get(),
                           dataModelProvider.get(),
                           amazonParametersProvider.get(),
                           getAppVersionUseCaseProvider.get());
    }

    /**
     * Static counterpart of the constructor with an identical parameter list. It adds no caching,
     * so two calls give two independent factories over the same providers.
     */
    public static MyNewsBottomAdDfpParameterInteractor_Factory create(
            Provider<IRemoteConfigService> remoteConfigServiceProvider,
            Provider<IPreferenceProvider> preferencesProvider,
            Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
            Provider<IAdSizeInteractor> adSizeInteractorProvider,
            Provider<ISystemInfoProvider> systemInfoProvider,
            Provider<IDataModel> dataModelProvider,
            Provider<IAmazonParametersUserCase> amazonParametersProvider,
            Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider) {
        return new MyNewsBottomAdDfpParameterInteractor_Factory(remoteConfigServiceProvider,
                                                                preferencesProvider,
                                                                dfpCustomTargetingUseCaseProvider,
                                                                adSizeInteractorProvider,
                                                                systemInfoProvider,
                                                                dataModelProvider,
                                                                amazonParametersProvider,
                                                                getAppVersionUseCaseProvider);

    }

    /**
     * Builds an interactor directly from already resolved dependencies, for callers that have no
     * providers. get() delegates here so that provider-based and direct construction cannot
     * diverge.
     */
    public static MyNewsBottomAdDfpParameterInteractor newInstance(IRemoteConfigService remoteConfigService,
                                                                   IPreferenceProvider preferences,
                                                                   IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase,
                                                                   IAdSizeInteractor adSizeInteractor,
                                                                   ISystemInfoProvider systemInfo,
                                                                   IDataModel dataModel,
                                                                   IAmazonParametersUserCase amazonParameters,
                                                                   IGetAppVersionUseCase getAppVersionUseCase) {
        // The interactor is handed plain instances, so it cannot re-resolve anything itself.
        // Argument order must stay aligned with the interactor's constructor whenever either side
        // changes.
        return new MyNewsBottomAdDfpParameterInteractor(remoteConfigService,
                                                        preferences,
                                                        dfpCustomTargetingUseCase,
                                                        adSizeInteractor,
                                                        systemInfo,
                                                        dataModel,
                                                        amazonParameters,
                                                        getAppVersionUseCase);
    }
}
