/*
 * Supplies TopNewsBottomAdDfpParameterInteractor objects for Dagger from eight dependencies,
 * covering remote config, preferences, custom targeting, ad sizing, system info, the data model,
 * Amazon parameters and the app version use case. Building the factory, directly or via create,
 * only records the providers. Every get() call resolves all eight providers once and passes the
 * values to newInstance, which calls the interactor's constructor in the same order. The final
 * provider fields are the only state, so calls share nothing else.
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
 * TopNewsBottomAdDfpParameterInteractor factory
 */
public final class TopNewsBottomAdDfpParameterInteractor_Factory
        implements Factory<TopNewsBottomAdDfpParameterInteractor> {
    /**
     * Providers are held so that each get() call resolves its dependencies at that moment. Whether
     * two interactors receive the same instance follows from each provider's own scoping.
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
     * No null checks are made. A null provider leads to a NullPointerException only once get()
     * tries to use it, not here.
     */
    public TopNewsBottomAdDfpParameterInteractor_Factory(
            Provider<IRemoteConfigService> remoteConfigServiceProvider,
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
    public TopNewsBottomAdDfpParameterInteractor get() {
        // Evaluation is left to right, so remote config is requested first and the app version use
        // case last. If any provider throws, for instance the data model as the sixth, the
        // remaining two are skipped and no interactor is created. Each successful call returns a
        // fresh interactor.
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
     * Static equivalent of the constructor, with the same parameter order. It keeps nothing
     * between calls, so each call returns a new factory.
     */
    public static TopNewsBottomAdDfpParameterInteractor_Factory create(
            Provider<IRemoteConfigService> remoteConfigServiceProvider,
            Provider<IPreferenceProvider> preferencesProvider,
            Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
            Provider<IAdSizeInteractor> adSizeInteractorProvider,
            Provider<ISystemInfoProvider> systemInfoProvider,
            Provider<IDataModel> dataModelProvider,
            Provider<IAmazonParametersUserCase> amazonParametersProvider,
            Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider) {
        return new TopNewsBottomAdDfpParameterInteractor_Factory(remoteConfigServiceProvider,
                                                                 preferencesProvider,
                                                                 dfpCustomTargetingUseCaseProvider,
                                                                 adSizeInteractorProvider,
                                                                 systemInfoProvider,
                                                                 dataModelProvider,
                                                                 amazonParametersProvider,
                                                                 getAppVersionUseCaseProvider);
    }

    /**
     * Lets callers that already hold the eight dependencies build the interactor without
     * providers. get() uses this same path, keeping both forms of construction identical.
     */
    public static TopNewsBottomAdDfpParameterInteractor newInstance(IRemoteConfigService remoteConfigService,
                                                                    IPreferenceProvider preferences,
                                                                    IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase,
                                                                    IAdSizeInteractor adSizeInteractor,
                                                                    ISystemInfoProvider systemInfo,
                                                                    IDataModel dataModel,
                                                                    IAmazonParametersUserCase amazonParameters,
                                                                    IGetAppVersionUseCase getAppVersionUseCase) {
        // The interactor gets resolved objects rather than providers, so it cannot fetch newer
        // values on its own. Keep this order in step with the interactor's constructor.
        return new TopNewsBottomAdDfpParameterInteractor(remoteConfigService,
                                                         preferences,
                                                         dfpCustomTargetingUseCase,
                                                         adSizeInteractor,
                                                         systemInfo,
                                                         dataModel,
                                                         amazonParameters,
                                                         getAppVersionUseCase);
    }
}
