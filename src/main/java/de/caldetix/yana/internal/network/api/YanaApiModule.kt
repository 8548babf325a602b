/*
 * Builds the app's Retrofit service interfaces, each on one shared OkHttp client and one
 * Moshi-based converter factory, and provides the Moshi and provider objects that the network
 * layer needs. The OkHttp provider derives its client from an injected base client by adding
 * request, experiment, user-agent and logging interceptors. Each API provider pairs that client
 * with a base URL. Some base URLs come from named IEndpoint bindings and others from the
 * yana.api.baseUrl system property, with a fixed default when the property is absent. All
 * providers are singletons, so each service interface is built once per component. The open
 * members can be overridden by a subclass module.
 */
package de.caldetix.yana.internal.network.api

import android.content.Context

import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import de.caldetix.yana.internal.providers.IJsonModelProvider
import de.caldetix.yana.internal.providers.ILanguagePreferenceProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.MoshiJsonModelProvider
import de.caldetix.yana.internal.providers.NetworkStatusProvider
import de.caldetix.yana.network.api.IEndpoint
import de.caldetix.yana.network.api.IYanaApiV1
import de.caldetix.yana.network.api.IYanaApiV2
import de.caldetix.yana.network.api.IYanaApiV3
import de.caldetix.yana.network.api.IYanaDiscoverApi
import de.caldetix.yana.network.api.IYanaGeolocationApi
import de.caldetix.yana.network.api.IYanaLocalNewsApi
import de.caldetix.yana.network.api.IYanaPartnerContentApiV2
import de.caldetix.yana.network.api.RxJava2ErrorHandlingCallAdapterFactory
import de.caldetix.yana.network.api.UserAgentInterceptor
import de.caldetix.yana.network.api.YanaApiRequestInterceptor
import de.caldetix.yana.network.api.interceptor.IBackendExperimentsInterceptor
import de.caldetix.yana.network.api.serializers.ContentsItemSerializer
import de.caldetix.yana.network.api.serializers.GmtDateTypeSerializer
import de.caldetix.yana.network.api.serializers.MetadataTypeSerializer
import de.caldetix.yana.network.api.serializers.MoshiOptionTypeAdapterFactory

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
open class YanaApiModule {

    /**
     * Copies the injected client's settings through newBuilder and layers interceptors on top.
     * OkHttp runs application interceptors in the order they were added: request interceptor, then
     * user agent, then logging. The experiments interceptor is added as a network interceptor. It
     * therefore runs after all of them and sees each actual network request, including redirects
     * and retries. Reordering the addInterceptor calls changes which interceptor sees the other's
     * changes to the request.
     */
    @Provides
    @Singleton
    fun providesOkHttpClient(okHttpClient: OkHttpClient,
                             yanaApiRequestInterceptor: YanaApiRequestInterceptor,
                             experimentsInterceptor : IBackendExperimentsInterceptor,
                             userAgentInterceptor: UserAgentInterceptor): OkHttpClient =
            okHttpClient.newBuilder()
                    .addInterceptor(yanaApiRequestInterceptor)
                    .addNetworkInterceptor(experimentsInterceptor)
                    .addInterceptor(userAgentInterceptor)
                    .addInterceptor(retrofitLogInterceptor)
                    .build()

    /**
     * Retrofit resolves relative paths in IYanaApiV1 against the endpoint bound under the V1 name.
     * Calls go through the RxJava2 error-handling adapter, and the shared converter turns bodies
     * into models.
     */
    @Provides
    @Singleton
    fun provideYanaRetrofitApiV1(@Named("YANA_API_URL_CONFIG_V1") yanaApiEndpoint: IEndpoint,
                                 okHttpClient: OkHttpClient,
                                 converter: Converter.Factory): IYanaApiV1 =
            retrofit2.Retrofit.Builder()
                    .baseUrl(yanaApiEndpoint.endpoint)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
                    .addConverterFactory(converter)
                    .build()
                    .create(IYanaApiV1::class.java)

    /**
     * Same construction as V1 but bound to the V2 endpoint. It is open so a subclass module can
     * substitute its own IYanaApiV2.
     */
    @Provides
    @Singleton
    open fun provideYanaRetrofitApiV2(@Named("YANA_API_URL_CONFIG_V2") yanaApiEndpoint: IEndpoint,
                                 okHttpClient: OkHttpClient,
                                 converter: Converter.Factory): IYanaApiV2 =
            retrofit2.Retrofit.Builder()
                    .baseUrl(yanaApiEndpoint.endpoint)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
                    .addConverterFactory(converter)
                    .build()
                    .create(IYanaApiV2::class.java)

    /**
     * Same construction as V1 but bound to the V3 endpoint, and likewise open for overriding in a
     * subclass module.
     */
    @Provides
    @Singleton
    open fun provideYanaRetrofitApiV3(@Named("YANA_API_URL_CONFIG_V3") yanaApiEndpoint: IEndpoint,
                                 okHttpClient: OkHttpClient,
                                 converter: Converter.Factory): IYanaApiV3 =
            retrofit2.Retrofit.Builder()
                    .baseUrl(yanaApiEndpoint.endpoint)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
                    .addConverterFactory(converter)
                    .build()
                    .create(IYanaApiV3::class.java)

    /**
     * Unlike the versioned APIs, this base URL is set in code (or by yana.api.baseUrl) and not taken
     * from an injected endpoint.
     */
    @Provides
    @Singleton
    protected fun provideDiscoverApi(okHttpClient: OkHttpClient,
                                     converter: Converter.Factory): IYanaDiscoverApi =
        retrofit2.Retrofit.Builder()
                .baseUrl(System.getProperty("yana.api.baseUrl") ?: "https://news-discovery.backend.example/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(converter)
                .build()
                .create(IYanaDiscoverApi::class.java)

    @Provides
    @Singleton
    protected fun providePartnerContentApiV2(okHttpClient: OkHttpClient,
                                     converter: Converter.Factory): IYanaPartnerContentApiV2 =
            retrofit2.Retrofit.Builder()
                    .baseUrl(System.getProperty("yana.api.baseUrl")?.plus("api/v2/") ?: "https://partner-content.backend.example/api/v2/")
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
                    .addConverterFactory(converter)
                    .build()
                    .create(IYanaPartnerContentApiV2::class.java)

    /**
     * Shares the V2 named endpoint with IYanaApiV2, so both services resolve against the same base
     * URL and change together.
     */
    @Provides
    @Singleton
    protected fun provideLocalNewsApi(
            @Named("YANA_API_URL_CONFIG_V2") yanaApiEndpoint: IEndpoint,
            okHttpClient: OkHttpClient,
            converter: Converter.Factory
    ): IYanaLocalNewsApi =
        retrofit2.Retrofit.Builder()
            .baseUrl(yanaApiEndpoint.endpoint)
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(converter)
            .build()
            .create(IYanaLocalNewsApi::class.java)

    /**
     * Uses the system property as-is when set, like the discover API, so one property value points
     * several services at the same host.
     */
    @Provides
    @Singleton
    protected fun provideGeolocationApi(
            okHttpClient: OkHttpClient,
            converter: Converter.Factory
    ): IYanaGeolocationApi =
        retrofit2.Retrofit.Builder()
            .baseUrl(System.getProperty("yana.api.baseUrl") ?: "https://geolocation.backend.example")
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
            .addConverterFactory(converter)
            .build()
            .create(IYanaGeolocationApi::class.java)

    /**
     * The app version comes from the named APP_VERSION_CONFIG string binding. The language
     * provider is passed in so the interceptor can read the current preference when it handles a
     * request.
     */
    @Provides
    @Singleton
    fun provideYanaApiRequestInterceptor(@Named("APP_VERSION_CONFIG") appVersion: String,
                                         languagePreferenceProvider: ILanguagePreferenceProvider)
            : YanaApiRequestInterceptor =
            YanaApiRequestInterceptor(appVersion, languagePreferenceProvider)

    /**
     * Calls createMoshi itself rather than taking the provided Moshi, so the converter and
     * provideMoshi hold two separate Moshi instances built with the same adapters.
     */
    @Provides
    @Singleton
    fun provideConverterFactory(): Converter.Factory = MoshiConverterFactory.create(createMoshi())

    @Provides
    @Singleton
    fun provideMoshi(): Moshi = createMoshi()

    /**
     * Wraps the singleton Moshi, so JSON handled through IJsonModelProvider uses the same custom
     * adapters as the Retrofit converter.
     */
    @Provides
    @Singleton
    fun provideJsonModelProvider(moshi: Moshi): IJsonModelProvider =
            MoshiJsonModelProvider(moshi)

    @Provides
    @Singleton
    open fun provideNetworkStatusProvider(context: Context) : INetworkStatusProvider {
        return NetworkStatusProvider(context)
    }

    /**
     * Moshi consults registered adapters in the order they were added, and the first one that
     * handles a type wins. These custom serializers therefore take precedence over Moshi's
     * built-in adapters for the types they cover.
     */
    private fun createMoshi(): Moshi =
            Moshi.Builder().add(ContentsItemSerializer())
                    .add(GmtDateTypeSerializer())
                    .add(MoshiOptionTypeAdapterFactory.Factory)
                    .add(MetadataTypeSerializer.Factory)
                    .build()

    companion object {
        // The getter builds a new HttpLoggingInterceptor on every access. Its level is NONE, so
        // nothing is logged. To log traffic, raise the level here.
        protected val retrofitLogInterceptor: HttpLoggingInterceptor
            get() = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }
}
