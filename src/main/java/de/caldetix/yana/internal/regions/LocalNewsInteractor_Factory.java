/*
 * Builds LocalNewsInteractor objects for Dagger from five dependencies: preferences, remote
 * config, schedulers, the deep link interactor and feature flags. The factory keeps only Provider
 * handles. get resolves each one and forwards the five values to newInstance, which calls the
 * LocalNewsInteractor constructor directly. create is a static equivalent of the constructor.
 * Because nothing is cached, every get yields a new interactor.
 */
package de.caldetix.yana.internal.regions;

import dagger.internal.Factory;

import de.caldetix.yana.internal.deeplink.ICarnivalDeepLinkInteractor;
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulers;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

public final class LocalNewsInteractor_Factory implements Factory<LocalNewsInteractor> {
    private final Provider<IPreferenceProvider> prefsProvider;

    private final Provider<IRemoteConfigService> configProvider;

    private final Provider<ISchedulers> schedulersProvider;

    private final Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider;

    private final Provider<IFeatureFlagsProvider> featureFlagsProvider;

    /**
     * Providers are stored unresolved, so building the factory creates none of the dependencies;
     * resolution waits until get.
     */
    public LocalNewsInteractor_Factory(
            Provider<IPreferenceProvider> prefsProvider,
            Provider<IRemoteConfigService> configProvider,
            Provider<ISchedulers> schedulersProvider,
            Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider,
            Provider<IFeatureFlagsProvider> featureFlagsProvider) {
        this.prefsProvider = prefsProvider;
        this.configProvider = configProvider;
        this.schedulersProvider = schedulersProvider;
        this.carnivalDeepLinkInteractorProvider = carnivalDeepLinkInteractorProvider;
        this.featureFlagsProvider = featureFlagsProvider;
    }

    @Override
    public LocalNewsInteractor get() {
        // Arguments follow the interactor constructor's parameter order; the five types differ, so
        // a swap would not compile, but a new constructor parameter needs matching changes here,
        // in the fields, in create and in newInstance.
        return newInstance(
                prefsProvider.get(),
                configProvider.get(),
                schedulersProvider.get(),
                carnivalDeepLinkInteractorProvider.get(),
                featureFlagsProvider.get());
    }

    public static LocalNewsInteractor_Factory create(
            Provider<IPreferenceProvider> prefsProvider,
            Provider<IRemoteConfigService> configProvider,
            Provider<ISchedulers> schedulersProvider,
            Provider<ICarnivalDeepLinkInteractor> carnivalDeepLinkInteractorProvider,
            Provider<IFeatureFlagsProvider> featureFlagsProvider) {
        return new LocalNewsInteractor_Factory(
                prefsProvider,
                configProvider,
                schedulersProvider,
                carnivalDeepLinkInteractorProvider,
                featureFlagsProvider);
    }

    /**
     * Callable without a factory, for example to build the interactor with hand-made dependencies;
     * it performs no null checks on its arguments.
     */
    public static LocalNewsInteractor newInstance(
            IPreferenceProvider prefs,
            IRemoteConfigService config,
            ISchedulers schedulers,
            ICarnivalDeepLinkInteractor carnivalDeepLinkInteractor,
            IFeatureFlagsProvider featureFlagsProvider) {
        return new LocalNewsInteractor(
                prefs,
                config,
                schedulers,
                carnivalDeepLinkInteractor,
                featureFlagsProvider);
    }
}
