/*
 * Builds the dependency that a numeric id stands for: get() switches on providerId and constructs
 * that type on each call. Any dependency a branch needs is read through the component's provider
 * fields, so sharing is decided there, not here. The ids must stay in step with those AppComponent
 * passes, and an id with no branch throws AssertionError. Several branches open a preference store
 * through PreferenceStoreFactory and DataStoreFiles over the loader's context and pair it with a
 * key. The result is cast unchecked to T, so a mismatched id and type fails only where the value
 * is used.
 */
package app.di

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.AudioAttributes
import android.os.Bundle
import analytics.AnalyticsWrapper
import appcontext.ContextUtils
import braze.BrazeConfig
import braze.BrazeDataStore
import engagement.BrazeEditionTracker
import braze.NotificationHandler
import constants.Checks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import compose.ComposeService
import consent.ConsentedVendorsStore
import consent.SourcePointWrapper
import network.converter.JsonRequestBodyConverterFactory
import crash.CrashReporter
import dagger.internal.Provider
import de.caldetix.yana.R
import de.caldetix.yana.UpdayApplication
import device.DeviceInfo
import edition.EditionDataSource
import files.DataStoreFiles
import keys.PreferenceKeys
import network.NetworkModule
import okhttp3.MediaType.Companion.toMediaType
import prefs.PreferenceStoreFactory
import remote.UpdayApi
import remoteconfig.RemoteConfigWrapper
import retrofit2.Retrofit
import serialization.BindingWrapper
import storage.BookmarksRepository
import storage.CachedTopNewsDataSource
import app.render2.SvgRenderer
import tracking.AnalyticsRepository

class ProviderFactory<T>(val component: AppComponent, val providerId: Int) : Provider<T> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): T = with(component) {
        when (providerId) {
            // The dispatcher comes from a DoubleCheck-wrapped provider in AppComponent, so all
            // trackers built here share one DispatcherProvider.
            0 -> BrazeEditionTracker(BrazeConfig(), dataStoreProvider.get(), dispatcherProvider.get()) as T
            1 -> BrazeDataStore(PreferenceStoreFactory.create(null, DataStoreFiles(consentLoader.context, 6), 7)) as T
            2 -> DispatcherProvider() as T
            // Creates two high-importance notification channels whose names come from string
            // resources. It hands them, with an unbuilt AudioAttributes.Builder, to
            // NotificationHandler. This branch does not register the channels with
            // NotificationManager itself.
            3 -> {
                val context: Context = ContextUtils.getApplication(consentLoader.context)
                Checks.checkNotNull(context)
                // The channel names are read through the application context rather than the
                // loader's context.
                val applicationContext = context.applicationContext
                val builder = AudioAttributes.Builder()
                val defaultChannelName = applicationContext.getString(R.string.default_notification_channel)
                val defaultChannel = NotificationChannel(
                    "updayNotificationChannelId",
                    defaultChannelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                val breakingNewsChannelName =
                    applicationContext.getString(R.string.breaking_news_notification_channel)
                val breakingNewsChannel = NotificationChannel(
                    "breakingNewsNotificationChannelId",
                    breakingNewsChannelName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                NotificationHandler(applicationContext, defaultChannel, breakingNewsChannel, builder) as T
            }
            4 -> CrashReporter(crashlyticsComponentProvider.get()) as T
            5 -> FirebaseCrashlytics.getInstance() as T
            // Takes the builder from id 7, builds it, and has Retrofit generate the UpdayApi
            // implementation from that instance.
            6 -> retrofitBuilderProvider.get().build().create(UpdayApi::class.java) as T
            // Returns the builder itself, not a built Retrofit, and id 6 finishes it. The base URL
            // and a converter for the application/json media type backed by NetworkModule.json are
            // set here.
            7 -> {
                val builder = Retrofit.Builder()
                builder.baseUrl("https://api.service.example/")
                builder.addConverterFactory(
                    JsonRequestBodyConverterFactory(
                        "application/json".toMediaType(),
                        BindingWrapper(NetworkModule.json)
                    )
                )
                builder as T
            }
            8 -> EditionDataSource(PreferenceStoreFactory.create(null, DataStoreFiles(consentLoader.context, 5), 7)) as T
            9 -> {
                val store = PreferenceStoreFactory.create(null, DataStoreFiles(consentLoader.context, 3), 7)
                CachedTopNewsDataSource(store, PreferenceKeys.key("cached_top_news_key")) as T
            }
            10 -> ComposeService() as T
            11 -> AnalyticsRepository(analyticsWrapperProvider.get(), crashlyticsWrapperProvider.get()) as T
            // Passes bundleProvider rather than a Bundle, along with a new SvgRenderer for each
            // call.
            12 -> AnalyticsWrapper(firebaseAnalyticsProvider.get(), SvgRenderer(), bundleProvider) as T
            13 -> FirebaseAnalytics.getInstance(consentLoader.context) as T
            14 -> Bundle() as T
            15 -> FirebaseRemoteConfig.getInstance() as T
            16 -> {
                val store = PreferenceStoreFactory.create(null, DataStoreFiles(consentLoader.context, 4), 7)
                BookmarksRepository(store, PreferenceKeys.key("BOOKMARKED_ARTICLES_KEY")) as T
            }
            17 -> RemoteConfigWrapper(firebaseInstanceProvider.get()) as T
            18 -> DeviceInfo(consentLoader.context) as T
            19 -> {
                val application = applicationProvider.get()
                // Service account configuration
                val accountId = "0".toInt()
                val propertyId = "0".toInt()
                val privacyManagerId = "0".toInt()
                SourcePointWrapper(application, accountId, propertyId, privacyManagerId) as T
            }
            // Casting with as throws ClassCastException if the application found is not an
            // UpdayApplication.
            20 -> {
                val application = ContextUtils.getApplication(consentLoader.context)
                Checks.checkNotNull(application)
                (application as UpdayApplication) as T
            }
            21 -> {
                val store = PreferenceStoreFactory.create(null, DataStoreFiles(consentLoader.context, 2), 7)
                ConsentedVendorsStore(store, PreferenceKeys.key("consented_vendors")) as T
            }
            else -> throw AssertionError(providerId)
        }
    }
}
