/*
 * Creates MyNewsArticleService for Dagger from eight providers: a blacklist model, an
 * IWtkArticleReceiver, preferences, time, an IMyNewsFetcherInteractor, network status, schedulers
 * and device capabilities. The constructor only stores them. get() resolves all eight, each once
 * per call, and passes the values to newInstance, which calls the service constructor in that same
 * order. Only the providers are shared between calls, so every get() yields a new service.
 */
package de.caldetix.yana.common.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.common.interactors.interfaces.IMyNewsFetcherInteractor;
import de.caldetix.yana.common.models.IBlackListedDataModel;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

public final class MyNewsArticleService_Factory implements Factory<MyNewsArticleService> {
    /**
     * The fields match the service constructor's parameters one to one and in the same order.
     * get(), create and newInstance all list them by position, so keep all four in step when a
     * dependency is added or removed.
     */
    private final Provider<IBlackListedDataModel> blackListedDataModelProvider;

    private final Provider<IWtkArticleReceiver> wtkArticleReceiverProvider;

    private final Provider<IPreferenceProvider> preferenceProvider;

    private final Provider<ITimeProvider> timeProvider;

    private final Provider<IMyNewsFetcherInteractor> wtkFetcherInteractorProvider;

    private final Provider<INetworkStatusProvider> networkStatusProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

    /**
     * The eight providers stay unresolved here, so each dependency is looked up only when a
     * service is requested.
     */
    public MyNewsArticleService_Factory(
            Provider<IBlackListedDataModel> blackListedDataModelProvider,
            Provider<IWtkArticleReceiver> wtkArticleReceiverProvider,
            Provider<IPreferenceProvider> preferenceProvider,
            Provider<ITimeProvider> timeProvider,
            Provider<IMyNewsFetcherInteractor> wtkFetcherInteractorProvider,
            Provider<INetworkStatusProvider> networkStatusProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
        this.blackListedDataModelProvider = blackListedDataModelProvider;
        this.wtkArticleReceiverProvider = wtkArticleReceiverProvider;
        this.preferenceProvider = preferenceProvider;
        this.timeProvider = timeProvider;
        this.wtkFetcherInteractorProvider = wtkFetcherInteractorProvider;
        this.networkStatusProvider = networkStatusProvider;
        this.schedulerProvider = schedulerProvider;
        this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;
    }

    @Override
    public MyNewsArticleService get() {
        // The providers are resolved left to right. If one throws, the later ones are never asked
        // and no service is built.
        return newInstance(blackListedDataModelProvider.get(), wtkArticleReceiverProvider.get(), preferenceProvider.get(), timeProvider.get(), wtkFetcherInteractorProvider.get(), networkStatusProvider.get(), schedulerProvider.get(), deviceCapabilitiesProvider.get());
    }

    public static MyNewsArticleService_Factory create(
            Provider<IBlackListedDataModel> blackListedDataModelProvider,
            Provider<IWtkArticleReceiver> wtkArticleReceiverProvider,
            Provider<IPreferenceProvider> preferenceProvider,
            Provider<ITimeProvider> timeProvider,
            Provider<IMyNewsFetcherInteractor> wtkFetcherInteractorProvider,
            Provider<INetworkStatusProvider> networkStatusProvider,
            Provider<ISchedulerProvider> schedulerProvider,
            Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {
        // Static wrapper around the constructor that takes the providers in field order.
        return new MyNewsArticleService_Factory(blackListedDataModelProvider, wtkArticleReceiverProvider, preferenceProvider, timeProvider, wtkFetcherInteractorProvider, networkStatusProvider, schedulerProvider, deviceCapabilitiesProvider);
    }

    /**
     * Builds the service directly from already resolved dependencies. Its parameter list sets the
     * positional order that get() must follow.
     */
    public static MyNewsArticleService newInstance(IBlackListedDataModel blackListedDataModel,
                                               IWtkArticleReceiver wtkArticleReceiver, IPreferenceProvider preferenceProvider, ITimeProvider timeProvider, IMyNewsFetcherInteractor wtkFetcherInteractor, INetworkStatusProvider networkStatusProvider, ISchedulerProvider schedulerProvider, IDeviceCapabilitiesProvider deviceCapabilitiesProvider) {
        return new MyNewsArticleService(blackListedDataModel, wtkArticleReceiver, preferenceProvider, timeProvider, wtkFetcherInteractor, networkStatusProvider, schedulerProvider, deviceCapabilitiesProvider);
    }
}
