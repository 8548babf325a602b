/*
 * Supplies MyNewsArticleService objects wired from nine providers: article and blacklist data
 * models, an article receiver, preferences, time, a fetch interactor, network status, schedulers
 * and device capabilities. Each provider is stored at construction and resolved only inside get(),
 * in constructor parameter order, so each call builds a new service. The factory holds no other
 * state and does no validation.
 */
package de.caldetix.yana.internal.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.internal.interactors.interfaces.IMyNewsFetcherInteractor;
import de.caldetix.yana.internal.models.IArticleDataModel;
import de.caldetix.yana.internal.models.IBlackListedDataModel;
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider;
import de.caldetix.yana.internal.providers.INetworkStatusProvider;
import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider;

import javax.inject.Provider;

@SuppressWarnings({

        "unchecked",       "rawtypes"})

public final class MyNewsArticleService_Factory

        implements Factory<MyNewsArticleService> {

    private final Provider<IArticleDataModel> articleDataModelProvider;

    private final Provider<IBlackListedDataModel> blackListedDataModelProvider;

    // Typed by the IWtkArticleReceiver interface, so get() passes whichever implementation the
    // Dagger graph binds to it.
    private final Provider<IWtkArticleReceiver> wtkArticleReceiverProvider;

    private final Provider<IPreferenceProvider> preferenceProvider;

    private final Provider<ITimeProvider> timeProvider;

    // The field name uses wtk while the type is IMyNewsFetcherInteractor. The same name carries
    // through create() and the constructor.
    private final Provider<IMyNewsFetcherInteractor> wtkFetcherInteractorProvider;

    private final Provider<INetworkStatusProvider> networkStatusProvider;

    private final Provider<ISchedulerProvider> schedulerProvider;

    private final Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider;

    @Override
    public MyNewsArticleService get() {

        // Providers are called one after another in this order. If one throws, the later ones are
        // not called and no service is built. All nine parameter types differ, so a reordering
        // here fails to compile instead of mixing up dependencies.
        return new MyNewsArticleService(

                articleDataModelProvider.get(),

                blackListedDataModelProvider.get(),

                wtkArticleReceiverProvider.get(),

                preferenceProvider.get(),

                timeProvider.get(),

                wtkFetcherInteractorProvider.get(),

                networkStatusProvider.get(),

                schedulerProvider.get(),

                deviceCapabilitiesProvider.get());
    }

    // Takes the same nine providers in the same order as the constructor and only forwards them.
    // No caching takes place, so each call returns a distinct factory.
    public static MyNewsArticleService_Factory create(

            Provider<IArticleDataModel> articleDataModelProvider,

            Provider<IBlackListedDataModel> blackListedDataModelProvider,

            Provider<IWtkArticleReceiver> wtkArticleReceiverProvider,

            Provider<IPreferenceProvider> preferenceProvider,

            Provider<ITimeProvider> timeProvider,

            Provider<IMyNewsFetcherInteractor> wtkFetcherInteractorProvider,

            Provider<INetworkStatusProvider> networkStatusProvider,

            Provider<ISchedulerProvider> schedulerProvider,

            Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {

        return new MyNewsArticleService_Factory(

                articleDataModelProvider,

                blackListedDataModelProvider,

                wtkArticleReceiverProvider,

                preferenceProvider,

                timeProvider,

                wtkFetcherInteractorProvider,

                networkStatusProvider,

                schedulerProvider,

                deviceCapabilitiesProvider);
    }

    // Stores the providers without null checks; a null provider fails only when get() calls it.
    public MyNewsArticleService_Factory(

            Provider<IArticleDataModel> articleDataModelProvider,

            Provider<IBlackListedDataModel> blackListedDataModelProvider,

            Provider<IWtkArticleReceiver> wtkArticleReceiverProvider,

            Provider<IPreferenceProvider> preferenceProvider,

            Provider<ITimeProvider> timeProvider,

            Provider<IMyNewsFetcherInteractor> wtkFetcherInteractorProvider,

            Provider<INetworkStatusProvider> networkStatusProvider,

            Provider<ISchedulerProvider> schedulerProvider,

            Provider<IDeviceCapabilitiesProvider> deviceCapabilitiesProvider) {

        this.articleDataModelProvider = articleDataModelProvider;

        this.blackListedDataModelProvider = blackListedDataModelProvider;

        this.wtkArticleReceiverProvider = wtkArticleReceiverProvider;

        this.preferenceProvider = preferenceProvider;

        this.timeProvider = timeProvider;

        this.wtkFetcherInteractorProvider = wtkFetcherInteractorProvider;

        this.networkStatusProvider = networkStatusProvider;

        this.schedulerProvider = schedulerProvider;

        this.deviceCapabilitiesProvider = deviceCapabilitiesProvider;

    }
}
