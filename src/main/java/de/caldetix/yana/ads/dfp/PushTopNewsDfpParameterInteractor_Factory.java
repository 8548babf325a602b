/*
 * Creates PushTopNewsDfpParameterInteractor objects for Dagger out of eight injected dependencies,
 * among them remote config, preferences, DFP custom targeting, ad sizing and the app version use
 * case. The constructor and the static create method only capture one provider per dependency.
 * Resolution happens in get(), which pulls one value from each provider and forwards them, in
 * declaration order, to newInstance, where the interactor's constructor is called. Beyond the
 * final provider fields, no state is kept, so each get() call stands alone.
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
 * PushTopNewsDfpParameterInteractor factory
 */
public final class PushTopNewsDfpParameterInteractor_Factory implements Factory<PushTopNewsDfpParameterInteractor> {
    /**
     * Each field holds a provider, not a resolved value, so resolution waits until get(). Whether
     * separate interactors end up sharing an instance is decided by each provider's scoping, not
     * here.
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
     * All eight providers are assigned without validation. A null one fails only when get() first
     * dereferences it, with a NullPointerException.
     */
    public PushTopNewsDfpParameterInteractor_Factory(Provider<IRemoteConfigService> remoteConfigServiceProvider, Provider<IPreferenceProvider> preferencesProvider,
                                                     Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider, Provider<IAdSizeInteractor> adSizeInteractorProvider,
                                                     Provider<ISystemInfoProvider> systemInfoProvider, Provider<IDataModel> dataModelProvider, Provider<IAmazonParametersUserCase> amazonParametersProvider,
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
    public PushTopNewsDfpParameterInteractor get() {
        // The provider calls run left to right, in the same order as the fields. An exception from
        // one provider, say system info as the fifth, means the later three are never queried and
        // no interactor is produced. On success a new interactor is returned each time.
        return newInstance(remoteConfigServiceProvider.get(), preferencesProvider.get(), dfpCustomTargetingUseCaseProvider.get(),
                           adSizeInteractorProvider.get(), systemInfoProvider.get(), dataModelProvider.get(),
                           amazonParametersProvider.get(), getAppVersionUseCaseProvider.get());
    }

    /**
     * Mirrors the constructor one to one and keeps its parameter order. Every call builds a
     * separate factory, even for the same providers.
     */
    public static PushTopNewsDfpParameterInteractor_Factory create(Provider<IRemoteConfigService> remoteConfigServiceProvider,
                                                                   Provider<IPreferenceProvider> preferencesProvider,
                                                                   Provider<IGetDfpCustomTargetingUseCase> dfpCustomTargetingUseCaseProvider,
                                                                   Provider<IAdSizeInteractor> adSizeInteractorProvider,
                                                                   Provider<ISystemInfoProvider> systemInfoProvider,
                                                                   Provider<IDataModel> dataModelProvider,
                                                                   Provider<IAmazonParametersUserCase> amazonParametersProvider,
                                                                   Provider<IGetAppVersionUseCase> getAppVersionUseCaseProvider) {
        return new PushTopNewsDfpParameterInteractor_Factory(remoteConfigServiceProvider,
                                                             preferencesProvider,
                                                             dfpCustomTargetingUseCaseProvider,
                                                             adSizeInteractorProvider,
                                                             systemInfoProvider,
                                                             dataModelProvider,
                                                             amazonParametersProvider,
                                                             getAppVersionUseCaseProvider);

    }

    /**
     * Constructs the interactor straight from resolved dependencies, without providers. Because
     * get() also routes through here, changes to the construction logic only need to be made in
     * this one place.
     */
    public static PushTopNewsDfpParameterInteractor newInstance(IRemoteConfigService remoteConfigService,
                                                                IPreferenceProvider preferences,
                                                                IGetDfpCustomTargetingUseCase dfpCustomTargetingUseCase,
                                                                IAdSizeInteractor adSizeInteractor,
                                                                ISystemInfoProvider systemInfo,
                                                                IDataModel dataModel,
                                                                IAmazonParametersUserCase amazonParameters,
                                                                IGetAppVersionUseCase getAppVersionUseCase) {
        // Only concrete instances reach the interactor, so it has no way to resolve a dependency
        // again. This argument order has to track the interactor's constructor whenever either one
        // changes.
        return new PushTopNewsDfpParameterInteractor(remoteConfigService,
                                                     preferences,
                                                     dfpCustomTargetingUseCase,
                                                     adSizeInteractor,
                                                     systemInfo,
                                                     dataModel,
                                                     amazonParameters,
                                                     getAppVersionUseCase);
    }
}
