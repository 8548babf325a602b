package de.caldetix.yana.profile

import android.app.Application
import android.content.Context

import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.internal.instrumentations.NullNetworkInstrumentation
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.internal.models.stores.interfaces.ISingleItemStore
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule_ProvideYanaApiUrlConfigV1Factory
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule_ProvideYanaApiUrlConfigV2Factory
import de.caldetix.yana.internal.network.api.YanaApiEndpointModule_ProvideYanaApiUrlConfigV3Factory
import de.caldetix.yana.internal.network.api.YanaApiModule
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider
import de.caldetix.yana.internal.providers.RxSchedulers
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.DefaultDataStoreFactory
import de.caldetix.yana.internal.rx.schedulers.UiScheduler
import de.caldetix.yana.internal.utils.YanaStorePreferences
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.localnews.usecase.GetUserRegionUseCase
import de.caldetix.yana.localnews.usecase.SaveRegionUseCase
import de.caldetix.yana.network.abtesting.models.BackendExperiment
import de.caldetix.yana.network.abtesting.usecase.IGetBackendExperimentUseCase
import de.caldetix.yana.network.abtesting.usecase.IsValidExperimentUrlUseCase
import de.caldetix.yana.network.api.Gateway
import de.caldetix.yana.network.api.UserAgentInterceptor
import de.caldetix.yana.network.api.UserAgentProvider
import de.caldetix.yana.network.api.YanaApiGateway_Factory
import de.caldetix.yana.network.api.injection.NetworkConfigModule
import de.caldetix.yana.network.api.injection.NetworkModule
import de.caldetix.yana.network.api.interceptor.BackendExperimentsInterceptor
import de.caldetix.yana.profile.local.mvi.FetchRegionsProcessor
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileChosenIntention
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileInitialIntention
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileRegionSavedResult
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileResult
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileState
import de.caldetix.yana.profile.local.mvi.SaveRegionProcessor
import de.caldetix.yana.profile.local.usecase.GetLocalNewsRegionsUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.IRemoteConfigValue
import de.caldetix.yana.remoteconfig.Property
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting.waitUntil

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Proxy
import java.nio.file.Paths
import java.util.concurrent.TimeUnit

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Choose a local region against the backend stand-in: list the edition's regions, save the choice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChooseRegionTest {

    @Before
    fun startServer() = AppOnBackend.start()

    @After
    fun stopServer() = AppOnBackend.stop()

    @Test
    fun regionsOfTheEditionAreListedAndTheChoiceIsSaved() {
        val context = RuntimeEnvironment.getApplication()
        val networkConfig = NetworkConfigModule()
        val networkModule = NetworkModule()
        val apiModule = YanaApiModule()
        val endpoints = YanaApiEndpointModule()
        val baseClient = networkModule.provideOkHttpClient(
            networkConfig.provideHttpClientTimeoutInSecondsConfig(), NullNetworkInstrumentation(), emptyList())
        val noExperiment = object : IGetBackendExperimentUseCase {
            override fun invoke() = BackendExperiment.INVALID
            override fun asObservable(): Observable<BackendExperiment> = Observable.just(BackendExperiment.INVALID)
        }
        val client = apiModule.providesOkHttpClient(
            networkModule.provideRetrofitOkHttpClient(baseClient, context, networkConfig.provideRetrofitClientDiscCacheSizeConfig()),
            apiModule.provideYanaApiRequestInterceptor("test", ILanguagePreferenceProvider { "de" }),
            BackendExperimentsInterceptor(IsValidExperimentUrlUseCase(), noExperiment),
            UserAgentInterceptor(UserAgentProvider(context)))
        val converter = apiModule.provideConverterFactory()
        val networkStatus = apiModule.provideNetworkStatusProvider(context)
        val schedulers = RxSchedulers(UiScheduler())
        val apiV1 = apiModule.provideYanaRetrofitApiV1(
            YanaApiEndpointModule_ProvideYanaApiUrlConfigV1Factory.provideYanaApiUrlConfigV1(endpoints), client, converter)
        val gateway = Gateway(
            apiModule.provideYanaRetrofitApiV2(
                YanaApiEndpointModule_ProvideYanaApiUrlConfigV2Factory.provideYanaApiUrlConfigV2(endpoints), client, converter),
            apiModule.provideYanaRetrofitApiV3(
                YanaApiEndpointModule_ProvideYanaApiUrlConfigV3Factory.provideYanaApiUrlConfigV3(endpoints), client, converter),
            apiV1, networkStatus, schedulers)
        val userStore = UserStore()
        val api = YanaApiGateway_Factory.newInstance(userStore, gateway, networkStatus)
        userStore.put(api.loginUser("de").blockingGet())

        // The app's settings store on the app's Moshi: it keeps the chosen region as JSON.
        val prefs = YanaStorePreferences(apiModule.provideMoshi(), DefaultDataStoreFactory(context,
            context.getSharedPreferences("region-test", Context.MODE_PRIVATE), schedulers, "region-test"))
        val language = object : IContentLanguageProvider {
            override fun getContentLanguageOnce() = Single.just("de")
            override fun getContentLanguageOnceAndStream() = Observable.just("de")
        }
        val localEditions = Property<List<String>>("local", { _: IRemoteConfigValue? -> listOf("de") }, { throw UnsupportedOperationException() }, { null })
        val config = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IRemoteConfigService::class.java)) { _, m, _ ->
            if (m.name == "getLocalNewsEditions") localEditions else throw UnsupportedOperationException(m.name)
        } as IRemoteConfigService

        val intentions = PublishSubject.create<Any>()
        val states = Observable.merge(
            FetchRegionsProcessor(prefs, GetLocalNewsRegionsUseCase(api, language, config)).processIntentions(intentions),
            SaveRegionProcessor(prefs, SaveRegionUseCase(networkStatus, userStore, schedulers, apiV1)).processIntentions(intentions))
            .replay()
        states.connect()

        intentions.onNext(LocalNewsProfileInitialIntention)
        val listed = states.scan(LocalNewsProfileState()) { s, r: LocalNewsProfileResult -> r.reduceState(s) }
            .filter { !it.regions.get().isNullOrEmpty() }.timeout(10, TimeUnit.SECONDS).blockingFirst()
        val regions = listed.regions.get()
        assertEquals(setOf("hamburg", "hamburg-altona", "muenchen"), regions.map { it.region.id }.toSet())
        assertEquals(false, regions.first { it.region.id == "hamburg-altona" }.showRegionLabel)
        assertEquals(true, regions.first { it.region.id == "hamburg" }.showRegionLabel)

        val altona = regions.first { it.region.id == "hamburg-altona" }.region
        intentions.onNext(LocalNewsProfileChosenIntention(altona))
        states.ofType(LocalNewsProfileRegionSavedResult::class.java).timeout(10, TimeUnit.SECONDS).blockingFirst()
        waitUntil { prefs.localNewsRegion == altona }
        assertEquals("hamburg-altona", GetUserRegionUseCase(networkStatus, userStore, schedulers, apiV1)().blockingGet())
    }

    /** Holds the signed-in user, as the app's user store does. */
    private class UserStore : ISingleItemStore<User> {
        private val user = BehaviorSubject.create<User>()

        override fun getOnceAndStream(): Observable<User> = user.take(1)
        override fun getOnceAndStream(unprovidedId: Id): Observable<Option<User>> = user.map { Option.ofObj(it) }
        override fun getAllStream(unprovidedId: Id): Observable<Collection<User>> = user.map { listOf(it) }
        override fun getAllOnce(unprovidedId: Id): Observable<Collection<User>> = user.take(1).map { listOf(it) }
        override fun put(item: User) = user.onNext(item)
        override fun put(items: Collection<User>) = items.forEach { put(it) }
        override fun remove(id: Id) {}
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun handler() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }
}
