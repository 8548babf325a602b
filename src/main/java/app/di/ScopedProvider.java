/*
 * Builds one of eight objects on demand, chosen by the integer providerId fixed at construction: a
 * crash handler or one of seven view models. get() switches on that id and assembles constructor
 * arguments in three ways: by calling get() on providers held by appComponent and casting each
 * result, by factory methods such as createEditionRepository, or from fields and factories of
 * moduleComponent. Every case builds its object with new, so each call returns a freshly
 * constructed instance. appComponent is dereferenced in every case, and moduleComponent only in
 * cases 3, 4, 5 and 7.
 */
package app.di;

import android.app.Application;

import analytics.AnalyticsTracker;
import api.NewsApi;
import app.bookmarks.BookmarksViewModel;
import config.RemoteConfigRepository;
import consent.ConsentViewModel;
import constants.Checks;
import context.ContextHelper;
import crash.CrashReporter;
import de.caldetix.yana.UpdayApplication;
import device.DeviceInfo;
import edition.EditionViewModel;
import engagement.BrazeEditionTracker;
import engagement.EngagementStore;
import app.flow.BookmarkedArticleSource;
import flow.NewsRepository;
import handler.CrashHandler;
import mainscreen.MainScreenViewModel;
import ad.response.parser.AdResponseParser;
import provider.Provider;
import app.remote.ApiService;
import settings.SettingsViewModel;
import state.FlowStateViewModel;
import app.topnews.TopNewsViewModel;

@SuppressWarnings("javadoc")
public final class ScopedProvider implements Provider {

    public final AppComponent appComponent;
    public final ScopedComponent moduleComponent;
    /**
     * Selects the case in get(). Values 0 through 7 are handled; any other value is accepted here
     * and fails only when get() is called.
     */
    public final int providerId;

    public ScopedProvider(final AppComponent appComponent, final ScopedComponent moduleComponent, int providerId) {
        this.appComponent = appComponent;
        this.moduleComponent = moduleComponent;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.appComponent;
        ScopedComponent moduleComponent = this.moduleComponent;

        final Object instance;
        // Example: providerId 5 takes case 5 and returns a ConsentViewModel built from a consent
        // repository made by moduleComponent, plus the analytics tracker and API service from
        // appComponent. Arguments are positional, so their order in each case must match that
        // constructor.
        switch (providerId) {
            case 0:
                // Case 0 needs only the crash reporter, which is handed to the handler at
                // construction.
                instance = new CrashHandler((CrashReporter) appComponent.crashReporterProvider.get());
                break;
            case 1:
                // A new AdResponseParser is created for each view model here and in cases 6 and 7,
                // instead of being taken from a provider.
                instance = new BookmarksViewModel(
                        (ApiService) appComponent.apiServiceProvider.get(),
                        (BookmarkedArticleSource) appComponent.bookmarkedArticleSourceProvider.get(),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(),
                        (CrashReporter) appComponent.crashReporterProvider.get(),
                        new AdResponseParser(),
                        (RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get()
                );
                break;
            case 2:
                instance = new EditionViewModel(
                        appComponent.createEditionRepository(),
                        (ApiService) appComponent.apiServiceProvider.get(),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(),
                        (DeviceInfo) appComponent.deviceInfoProvider.get(),
                        (BrazeEditionTracker) appComponent.brazeEditionTrackerProvider.get(),
                        (DispatcherProvider) appComponent.dispatchersProvider.get()
                );
                break;
            case 3:
                // The news API here comes from moduleComponent.parentComponent, while case 7 takes
                // it from appComponent. The trailing integer passed to NewsRepository is 1 here
                // and 0 in case 7.
                instance = new FlowStateViewModel(
                        new NewsRepository((NewsApi) moduleComponent.parentComponent.newsApiProvider.get(), 1),
                        appComponent.createEditionRepository(),
                        (DeviceInfo) appComponent.deviceInfoProvider.get(),
                        (ApiService) appComponent.apiServiceProvider.get()
                );
                break;
            case 4:
                // Cases 4, 5 and 7 each call createConsentRepository on moduleComponent, once per
                // constructed object.
                instance = new MainScreenViewModel(
                        moduleComponent.createConsentRepository(),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(),
                        (ApiService) appComponent.apiServiceProvider.get(),
                        (UpdayApplication) appComponent.applicationProvider.get()
                );
                break;
            case 5:
                instance = new ConsentViewModel(
                        moduleComponent.createConsentRepository(),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(),
                        (ApiService) appComponent.apiServiceProvider.get()
                );
                break;
            // The braces give cases 6 and 7 each their own application local.
            case 6: {
                // The Application is resolved from the stored context and passed to checkNotNull
                // before construction. A context that yields no application therefore stops here
                // rather than inside the view model.
                final Application application = ContextHelper.getApplication(appComponent.contextModule.context);
                Checks.checkNotNull(application);
                instance = new SettingsViewModel(
                        (ApiService) appComponent.apiServiceProvider.get(),
                        application,
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(),
                        (EngagementStore) appComponent.engagementStoreProvider.get(),
                        new AdResponseParser(),
                        appComponent.createEditionRepository(),
                        (DispatcherProvider) appComponent.dispatchersProvider.get()
                );
                break;
            }
            case 7: {
                final Application application = ContextHelper.getApplication(appComponent.contextModule.context);
                Checks.checkNotNull(application);
                // This case draws on both components, including moduleComponent.savedStateHandle
                // passed straight through, and supplies fourteen arguments in a fixed order.
                instance = new TopNewsViewModel(
                        new NewsRepository((NewsApi) appComponent.newsApiProvider.get(), 0),
                        (ApiService) appComponent.apiServiceProvider.get(),
                        (BookmarkedArticleSource) appComponent.bookmarkedArticleSourceProvider.get(),
                        (AnalyticsTracker) appComponent.analyticsTrackerProvider.get(),
                        (DeviceInfo) appComponent.deviceInfoProvider.get(),
                        (BrazeEditionTracker) appComponent.brazeEditionTrackerProvider.get(),
                        moduleComponent.savedStateHandle,
                        (CrashReporter) appComponent.crashReporterProvider.get(),
                        appComponent.createEditionRepository(),
                        (DispatcherProvider) appComponent.dispatchersProvider.get(),
                        new AdResponseParser(),
                        (RemoteConfigRepository) appComponent.remoteConfigRepositoryProvider.get(),
                        moduleComponent.createConsentRepository(),
                        application
                );
                break;
            }
            default:
                // Reached for any providerId outside 0 to 7. The id is passed to the error so that
                // the unexpected value shows up in the failure.
                throw new AssertionError(providerId);
        }
        return instance;
    }
}
