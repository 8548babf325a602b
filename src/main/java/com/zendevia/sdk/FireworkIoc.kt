/*
 * Builds the SDK's dependency container from a FireworkSdkConfig and the host app's manifest
 * meta-data, then serves picture-in-picture requests from it. init reads endpoint overrides, loads
 * a basic module of config values and shared objects together with the core and feature modules,
 * then builds and loads an extended module whose values depend on services already registered.
 * Last, each livestream player initializer loads its own module. The order matters:
 * createExtendedModule resolves InternalUserIdProvider and UniqueIdProvider while it is being
 * built, so loadModules must run before it. enterPip and closePip look up PipHelper and fall back
 * when that lookup yields null.
 */
package com.zendevia.sdk

import android.content.pm.PackageManager
import android.os.Bundle
import com.zendevia.analyticsevents.hostAppAnalyticsServiceModule
import com.zendevia.authentication.AuthenticatorConfigProvider
import com.zendevia.authentication.authenticationServiceModule
import com.zendevia.bus.FwBus
import com.zendevia.bus.FwReadOnlyBus
import com.zendevia.channelconn.channelConnectorModule
import com.zendevia.common.productinfo.commonServiceModule
import com.zendevia.cta.ctaFeatureModule
import com.zendevia.datatracking.dataTrackingServiceModule
import com.zendevia.di.Module
import com.zendevia.di.functions.factory
import com.zendevia.di.functions.get
import com.zendevia.di.functions.loadModule
import com.zendevia.di.functions.loadModules
import com.zendevia.di.functions.module
import com.zendevia.di.functions.single
import com.zendevia.error.player.PipEnterError
import com.zendevia.json.fwJsonCoreModule
import com.zendevia.livestream.livestreamServiceModule
import com.zendevia.logger.loggerCoreModule
import com.zendevia.motionsensor.motionSensorCoreModule
import com.zendevia.network.http.HttpClientConfigProvider
import com.zendevia.network.http.networkHttpCoreModule
import com.zendevia.network.websocket.WebSocketClientConfigProvider
import com.zendevia.network.websocket.networkWebsocketCoreModule
import com.zendevia.player.common.MuteCache
import com.zendevia.player.common.PipHelper
import com.zendevia.player.pager.livestreamplayer.livestreamFeatureModule
import com.zendevia.sdk.internal.AuthenticatorConfig
import com.zendevia.sdk.internal.HttpClientConfig
import com.zendevia.sdk.internal.PlayerLauncher
import com.zendevia.sdk.internal.UserAgentConfig
import com.zendevia.sdk.internal.WebSocketClientConfig
import com.zendevia.sdk.internal.authenticatorModule
import com.zendevia.sessionmanager.sessionManagerModule
import com.zendevia.shopping.shoppingFeatureModule
import com.zendevia.storage.KeyValueStorage
import com.zendevia.storage.storageCoreModule
import com.zendevia.uikit.util.impressions.impressionsModule
import com.zendevia.useragent.UserAgentConfigProvider
import com.zendevia.useragent.userAgentServiceModule
import com.zendevia.utility.UniqueIdProvider
import java.util.Locale

internal object FireworkIoc {
    /**
     * Manifest meta-data keys that let the host app override the default endpoints below; each key
     * is optional.
     */
    private const val BASE_URL_METADATA_KEY = "fw_base_url"
    private const val PIXEL_BASE_URL_METADATA_KEY = "fw_pixel_base_url"
    private const val WEB_SOCKET_METADATA_KEY = "fw_web_socket"

    /**
     * Registered under REDIRECT_COUNT_QUALIFIER in the basic module, so consumers read it from the
     * container rather than from this constant.
     */
    private const val ADS_CONFIG_REDIRECT_RETRIES_COUNT = 5

    internal fun init(
        fireworkSdkConfig: FireworkSdkConfig,
        onSuccess: (() -> Unit)? = null,
        onFailure: ((FireworkInitError) -> Unit)? = null,
    ) {
        val context = fireworkSdkConfig.context
        val applicationInfo = context
            .packageManager
            .getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
        // applicationInfo.metaData is null when the manifest declares no meta-data, and the empty
        // Bundle makes every lookup below return its default.
        val metaData = applicationInfo.metaData ?: Bundle()
        // Bundle.getString with a default returns that default when the key is absent or maps to
        // null, so a missing entry uses the built-in endpoint.
        val baseUrl = metaData.getString(BASE_URL_METADATA_KEY, "https://api.vendor.example")
        val pixelBaseUrl = metaData.getString(PIXEL_BASE_URL_METADATA_KEY, "https://pixel.vendor.example/")
        val webSocket = metaData.getString(
            WEB_SOCKET_METADATA_KEY,
            "wss://socket.vendor.example/socket/websocket"
        )

        // This must run before createExtendedModule is called, because building that module
        // resolves providers registered by these modules.
        loadModules(
            createBasicModule(fireworkSdkConfig, baseUrl, pixelBaseUrl),
            fwJsonCoreModule,
            loggerCoreModule,
            motionSensorCoreModule,
            networkHttpCoreModule,
            networkWebsocketCoreModule,
            storageCoreModule,
            authenticatorModule,
            sessionManagerModule,
            authenticationServiceModule,
            channelConnectorModule,
            commonServiceModule,
            dataTrackingServiceModule,
            hostAppAnalyticsServiceModule,
            livestreamServiceModule,
            userAgentServiceModule,
            ctaFeatureModule,
            impressionsModule,
            livestreamFeatureModule,
            shoppingFeatureModule
        )

        loadModule(createExtendedModule(fireworkSdkConfig, webSocket))
        // Player initializers load only after the core and extended modules, so their modules can
        // resolve anything registered above.
        for (initializer in fireworkSdkConfig.livestreamPlayerInitializers) {
            initializer.loadLivestreamPlayerModule()
        }

        // Reached only after every module and initializer has loaded.
        onSuccess?.invoke()
    }

    private fun createBasicModule(
        config: FireworkSdkConfig,
        baseUrl: String,
        pixelBaseUrl: String,
    ) = module {
        // Unqualified singles are looked up by type, while the String and Boolean values below
        // need qualifiers to tell apart entries of the same type.
        single { config.context }

        single("CLIENT_ID_QUALIFIER") {
            config.clientId
        }

        single("REDIRECT_COUNT_QUALIFIER") {
            ADS_CONFIG_REDIRECT_RETRIES_COUNT
        }

        single {
            config.imageLoaderImpl
        }

        // Storage is resolved from the container, so this provider can be built only once a
        // KeyValueStorage binding is loaded.
        single<InternalUserIdProvider> {
            InternalUserIdProvider(
                context = config.context,
                storage = get<KeyValueStorage>()
            )
        }

        single<String>("PIXEL_BASE_URL_QUALIFIER") {
            pixelBaseUrl
        }

        // The same baseUrl also feeds HttpClientConfig below, so both bindings always point at one
        // endpoint.
        single<String>("NABOO_BASE_URL_QUALIFIER") {
            baseUrl
        }

        // Autoplay is fixed to false here and is not taken from the config.
        single("AUTO_PLAY_QUALIFIER") {
            false
        }

        single("ENABLE_CACHE_QUALIFIER") {
            config.enableCache
        }

        single("MAX_CACHE_SIZE_IN_BYTE_QUALIFIER") {
            config.maxCacheSizeBytes
        }

        single("CHECKSUM_REQUIRED_QUALIFIER") {
            config.checksumRequired
        }

        // Registered as a factory, not a single, so the locale is not frozen at the first lookup.
        factory<Locale> { Locale.getDefault() }

        single {
            PlayerLauncher(
                context = get(),
                uniqueIdProvider = get(),
                logger = get(),
            )
        }

        single<HttpClientConfigProvider> {
            HttpClientConfig(baseUrl)
        }

        single<UserAgentConfigProvider> {
            UserAgentConfig(productInfoProvider = get())
        }

        // Starts muted when the config asks for it at launch.
        single<MuteCache> {
            MuteCache(
                initiateMute = config.muteOnLaunch,
            )
        }

        single<FwReadOnlyBus> { FwReadOnlyBus.getInstance() }

        single<FwBus> { FwBus.getInstance() }

        single<PipHelper> { PipHelper() }
    }

    // Providers come from modules that are already loaded, so they are resolved before building this one.
    private fun createExtendedModule(
        config: FireworkSdkConfig,
        webSocket: String
    ): Module {
        val internalUserIdProvider = get<InternalUserIdProvider>()
        val uniqueIdProvider = get<UniqueIdProvider>()
        return module {
            // The id is read once per module build and captured, so the device id, authenticator
            // config and websocket config all carry the same value.
            val generatedUserId = internalUserIdProvider.get()

            single("DEVICE_ID_QUALIFIER") {
                generatedUserId
            }

            // The UUID is fetched when this binding is created, not when the module is built.
            single<AuthenticatorConfigProvider> {
                AuthenticatorConfig(
                    fwNetworkClientId = config.clientId,
                    deviceId = generatedUserId,
                    userId = config.userId,
                    uuid = uniqueIdProvider.getUUID(),
                )
            }

            single<WebSocketClientConfigProvider> {
                WebSocketClientConfig(webSocket, generatedUserId)
            }
        }
    }

    internal fun enterPip(
        onSuccess: ((Boolean) -> Unit)?,
        onError: ((PipEnterError) -> Unit)?
    ) {
        // If the PipHelper lookup yields null, the caller gets SdkIsNotInitialized through onError
        // instead of any PiP attempt.
        get<PipHelper?>()?.enterPip(onSuccess, onError) ?: onError?.invoke(
            PipEnterError.SdkIsNotInitialized
        )
    }

    internal fun closePip() {
        // Unlike enterPip, this does nothing and reports nothing when PipHelper is unavailable.
        get<PipHelper?>()?.closePip()
    }
}
