package de.caldetix.yana.network.api

import android.app.Application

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
import de.caldetix.yana.internal.rx.schedulers.UiScheduler
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.network.abtesting.models.BackendExperiment
import de.caldetix.yana.network.abtesting.usecase.IGetBackendExperimentUseCase
import de.caldetix.yana.network.abtesting.usecase.IsValidExperimentUrlUseCase
import de.caldetix.yana.network.api.injection.NetworkConfigModule
import de.caldetix.yana.network.api.injection.NetworkModule
import de.caldetix.yana.network.api.interceptor.BackendExperimentsInterceptor
import de.caldetix.yana.testing.AppOnBackend

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app's network stack (NetworkModule, YanaApiModule, the endpoint module, Gateway, YanaApiGateway)
 * against the replacement backend: anonymous login, then the top news.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GatewayBackendTest {

    @Before
    fun startServer() = AppOnBackend.start()

    @After
    fun stopServer() = AppOnBackend.stop()

    @Test
    fun loginThenTopNewsComeFromTheBackend() {
        val context = RuntimeEnvironment.getApplication()
        val networkConfig = NetworkConfigModule()
        val networkModule = NetworkModule()
        val apiModule = YanaApiModule()
        val endpoints = YanaApiEndpointModule()

        val baseClient = networkModule.provideOkHttpClient(
            networkConfig.provideHttpClientTimeoutInSecondsConfig(), NullNetworkInstrumentation(), emptyList())
        val retrofitClient = networkModule.provideRetrofitOkHttpClient(
            baseClient, context, networkConfig.provideRetrofitClientDiscCacheSizeConfig())
        val noExperiment = object : IGetBackendExperimentUseCase {
            override fun invoke() = BackendExperiment.INVALID
            override fun asObservable(): Observable<BackendExperiment> = Observable.just(BackendExperiment.INVALID)
        }
        val client = apiModule.providesOkHttpClient(
            retrofitClient,
            apiModule.provideYanaApiRequestInterceptor("test", ILanguagePreferenceProvider { "de" }),
            BackendExperimentsInterceptor(IsValidExperimentUrlUseCase(), noExperiment),
            UserAgentInterceptor(UserAgentProvider(context)))
        val converter = apiModule.provideConverterFactory()
        val networkStatus = apiModule.provideNetworkStatusProvider(context)
        // what ApplicationModule.providesRxJava2Schedulers builds
        val schedulers = RxSchedulers(UiScheduler())

        val gateway = Gateway(
            apiModule.provideYanaRetrofitApiV2(
                YanaApiEndpointModule_ProvideYanaApiUrlConfigV2Factory.provideYanaApiUrlConfigV2(endpoints), client, converter),
            apiModule.provideYanaRetrofitApiV3(
                YanaApiEndpointModule_ProvideYanaApiUrlConfigV3Factory.provideYanaApiUrlConfigV3(endpoints), client, converter),
            apiModule.provideYanaRetrofitApiV1(
                YanaApiEndpointModule_ProvideYanaApiUrlConfigV1Factory.provideYanaApiUrlConfigV1(endpoints), client, converter),
            networkStatus,
            schedulers)
        val userStore = UserStore()
        val api = YanaApiGateway_Factory.newInstance(userStore, gateway, networkStatus)

        val user = api.loginUser("de").blockingGet()
        assertFalse(user.id.isEmpty())
        userStore.put(user)

        val articles = api.getNtkAndBreakingArticles("de", "640x480", "text", null).blockingGet()

        val expected = topNewsTitles("de")
        assertFalse(articles.isEmpty())
        for (article in articles) {
            assertEquals(expected[article.id], article.title)
        }
        assertTrue(articles.map { it.id }.containsAll(expected.keys))
    }

    /** Titles by id of the text top-news articles of one edition in the server's data. */
    private fun topNewsTitles(language: String): Map<String, String> = AppOnBackend.titles {
        it.getString("lang") == language && it.optString("contentType") == "text" && it.getString("stream") in setOf("ntk", "breaking")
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
}
