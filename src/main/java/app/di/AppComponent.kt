/*
 * Serves as the app-wide object graph: each field is a provider for one dependency, made from this
 * component and a numeric id that matches the ProviderFactory.get branch building that type. Those
 * branches pull their own dependencies back through these fields, so the graph is wired only by
 * these ids. The consentLoader supplies the context that the branches read. The fields are set in
 * declaration order when the component is constructed, and createEditionRepository reads two of
 * them to assemble an edition repository.
 */
package app.di

import ad.video.AdUtils
import analytics.AnalyticsWrapper
import android.os.Bundle
import braze.BrazeDataStore
import engagement.BrazeEditionTracker
import braze.NotificationHandler
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import compose.ComposeService
import consent.ConsentedVendorsStore
import consent.SourcePointWrapper
import app.core.MiscHelper
import crash.CrashReporter
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import de.caldetix.yana.UpdayApplication
import device.DeviceInfo
import device.SupportedEditions
import edition.EditionDataSource
import errors.ErrorComponent
import java.util.Locale
import loader.ConsentLoader
import main.MainComponent
import modules.ModuleComponent
import network.AnalyticsTrackerComponent
import remote.UpdayApi
import remoteconfig.RemoteConfigWrapper
import retrofit2.Retrofit
import storage.BookmarksRepository
import storage.CachedTopNewsDataSource
import app.render2.SvgRenderer
import tracking.AnalyticsRepository

/**
 * Holds the application-wide dependency providers.
 */
class AppComponent(val moduleConfig: SvgRenderer, val consentLoader: ConsentLoader) :
    MainComponent,
    ModuleComponent,
    StartupComponent,
    AnalyticsTrackerComponent,
    ErrorComponent {
    @Suppress("UNUSED")
    val self: AppComponent = this

    @Suppress("UNUSED")
    val dataStoreProvider: Provider<BrazeDataStore> = AdUtils.wrapWithCallback(this, 1)

    /**
     * Only this provider is wrapped in DoubleCheck, which memoizes the first result, so every
     * get() on this component returns the same DispatcherProvider. BrazeEditionTracker (id 0)
     * receives that shared instance.
     */
    @Suppress("UNUSED")
    val dispatcherProvider: Provider<DispatcherProvider> = DoubleCheck.provider(ProviderFactory(this, 2))

    /**
     * The id 0 branch reads dataStoreProvider and dispatcherProvider when get() runs, so both must
     * be declared on this component.
     */
    @Suppress("UNUSED")
    val repositoryProvider: Provider<BrazeEditionTracker> = AdUtils.wrapWithCallback(this, 0)

    @Suppress("UNUSED")
    val notificationProvider: Provider<NotificationHandler> = AdUtils.wrapWithCallback(this, 3)

    @Suppress("UNUSED")
    val crashlyticsComponentProvider: Provider<FirebaseCrashlytics> = AdUtils.wrapWithCallback(this, 5)

    @Suppress("UNUSED")
    val crashlyticsWrapperProvider: Provider<CrashReporter> = AdUtils.wrapWithCallback(this, 4)

    @Suppress("UNUSED")
    val retrofitBuilderProvider: Provider<Retrofit.Builder> = AdUtils.wrapWithCallback(this, 7)

    @Suppress("UNUSED")
    val updayApiProvider: Provider<UpdayApi> = AdUtils.wrapWithCallback(this, 6)

    @Suppress("UNUSED")
    val editionDataSourceProvider: Provider<EditionDataSource> = AdUtils.wrapWithCallback(this, 8)

    @Suppress("UNUSED")
    val cachedTopNewsProvider: Provider<CachedTopNewsDataSource> = AdUtils.wrapWithCallback(this, 9)

    @Suppress("UNUSED")
    val serviceProvider: Provider<ComposeService> = AdUtils.wrapWithCallback(this, 10)

    @Suppress("UNUSED")
    val firebaseAnalyticsProvider: Provider<FirebaseAnalytics> = AdUtils.wrapWithCallback(this, 13)

    /**
     * A bare ProviderFactory with no caching wrapper, so each get() creates a fresh Bundle.
     * AnalyticsWrapper (id 12) receives this provider itself rather than a single Bundle, so each
     * Bundle it needs comes from a new get() call.
     */
    @Suppress("UNUSED")
    val bundleProvider: ProviderFactory<Bundle> = ProviderFactory(this, 14)

    @Suppress("UNUSED")
    val analyticsWrapperProvider: Provider<AnalyticsWrapper> = AdUtils.wrapWithCallback(this, 12)

    @Suppress("UNUSED")
    val analyticsRepositoryProvider: Provider<AnalyticsRepository> = AdUtils.wrapWithCallback(this, 11)

    @Suppress("UNUSED")
    val firebaseInstanceProvider: Provider<FirebaseRemoteConfig> = AdUtils.wrapWithCallback(this, 15)

    @Suppress("UNUSED")
    val bookmarksRepositoryProvider: Provider<BookmarksRepository> = AdUtils.wrapWithCallback(this, 16)

    @Suppress("UNUSED")
    val remoteConfigWrapperProvider: Provider<RemoteConfigWrapper> = AdUtils.wrapWithCallback(this, 17)

    @Suppress("UNUSED")
    val deviceInfoProvider: Provider<DeviceInfo> = AdUtils.wrapWithCallback(this, 18)

    @Suppress("UNUSED")
    val applicationProvider: Provider<UpdayApplication> = AdUtils.wrapWithCallback(this, 20)

    /**
     * SourcePointWrapper (id 19) is built from applicationProvider, whose branch casts the
     * application context to UpdayApplication.
     */
    @Suppress("UNUSED")
    val sourcePointProvider: Provider<SourcePointWrapper> = AdUtils.wrapWithCallback(this, 19)

    @Suppress("UNUSED")
    val consentedVendorsStoreProvider: Provider<ConsentedVendorsStore> = AdUtils.wrapWithCallback(this, 21)

    /**
     * Builds a new MiscHelper on every call. Its remote source is the UpdayApi from id 6 and its
     * local source is the EditionDataSource from id 8.
     */
    @Suppress("UNUSED")
    fun createEditionRepository(): MiscHelper {
        val updayApi = updayApiProvider.get()
        val editionDataSource = editionDataSourceProvider.get()
        val repository = MiscHelper()
        repository.remoteSource = updayApi
        repository.localSource = editionDataSource
        // Keys each supported edition by its lowercase form using Locale.ROOT, so the keys do not
        // change with the device language. For example, an edition "EN" is stored under "en" with
        // "EN" as its value. If two editions lowercase to the same key, associateBy keeps the
        // later one.
        repository.entries = SupportedEditions.editions.associateBy { it.lowercase(Locale.ROOT) }
        return repository
    }
}
