/*
 * Initializes the ad SDKs only after the user has reacted to consent. The Completable from
 * initializeAds does nothing unless the wrapped context is initialized. Otherwise it waits for the
 * first consent outcome and skips setup when Mobile Ads has no adapter left in NOT_READY. If setup
 * is still needed, it applies test devices, PubMatic app info and Outbrain registration, then
 * calls MobileAds.initialize. The callback of that call sets muting, configures Amazon and
 * completes the stream.
 */
package de.caldetix.yana.ads

import android.content.Context
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.MRAIDPolicy
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.initialization.AdapterStatus
import com.fentario.OBSDK.Outbrain
import com.fentario.OBSDK.OutbrainException
import com.pubmatic.sdk.common.OpenWrapSDK
import com.pubmatic.sdk.common.models.POBApplicationInfo
import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.ads.outbrain.IOutbrainConfig
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.userconsent.ConsentError
import de.caldetix.yana.userconsent.ConsentTriggerProvider
import de.caldetix.yana.userconsent.ConsentUpdated
import de.caldetix.yana.userconsent.UserAction
import io.reactivex.Completable
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import timber.log.Timber

/**
 * Initializes the advertisement SDKs in Android.
 *
 * @property context                 - Application context.
 * @property devPreferenceProvider   - Developer configuration provider.
 * @property remoteConfig            - Remote config.
 * @property consentProvider         - User consent events.
 * @property outbrainConfig          - Outbrain configuration.
 */
class ApplicationAdvertisementManagerProvider @Inject constructor(
    private val context: IWrapper<Context>,
    private val devPreferenceProvider: IDevPreferenceProvider,
    private val remoteConfig: IRemoteConfigService,
    private val consentProvider: ConsentTriggerProvider,
    private val outbrainConfig: IOutbrainConfig
) : AdvertisementManagerProvider() {

    /** @inheritdoc */
    override fun initializeAds() = initializeDfp()

    /**
     * The class keeps no subscriptions or mutable state, so disposal has nothing to release.
     */
    override fun dispose() = Unit

    /**
     * Inits DFP sdk
     */
    @Suppress("SwallowedException")
    private fun initializeDfp() =
        if (context.isInitialized()) {
            // Only the first matching consent event is used. If the consent stream ends without
            // one, the Completable completes and no SDK is initialized.
            waitForConsent().flatMapCompletable {
                // The body runs on each subscription. Completion is signalled only from the
                // MobileAds callback, so subscribers stay pending until the SDK reports back.
                Completable.create {
                    val ctx = context.provide()
                    Timber.d("DFP initializing")
                    try {
                        // Already initialized when no adapter is left in the NOT_READY state.
                        if (MobileAds.getInitializationStatus()
                                ?.adapterStatusMap
                                ?.filterValues { it.initializationState == AdapterStatus.State.NOT_READY }
                                ?.isEmpty()
                                ?: false
                        ) {
                            it.onComplete()
                            return@create
                        }
                    } catch (e: Exception) {
                        // A status query that throws is treated like a null status: setup goes on
                        // as if Mobile Ads were not yet initialized.
                        Timber.i("DFP not yet initialized")
                    }
                    // These three steps run before MobileAds.initialize, so test-device settings
                    // and partner SDK setup happen before the mediation adapters start.
                    setUpDebugTest()
                    setupPubMatic()
                    outbrain()
                    MobileAds.initialize(ctx) { status ->
                        Timber.d("DFP initialized")
                        status.adapterStatusMap.forEach { adapter ->
                            with(adapter) {
                                Timber.d(
                                    "DFP initialized adapter %s for %s in %s[ms] status: %s",
                                    key,
                                    value.description,
                                    value.latency,
                                    value.initializationState
                                )
                            }
                        }
                        // The mute flag is read from remote config when initialization finishes,
                        // not when the Completable is built.
                        MobileAds.setAppMuted(remoteConfig.adsMuted.asConstant())
                        // Amazon is configured only after Mobile Ads reports back, using the same
                        // context as the initialize call.
                        setupAmazon(ctx)
                        it.onComplete()
                    }
                }
            }
        } else {
            Completable.complete()
        }

    /**
     * Any of the three consent outcomes counts, including an error, so ads start even when consent
     * collection fails.
     */
    private fun waitForConsent() =
        consentProvider.stream()
            .filter { it is UserAction || it is ConsentUpdated || it is ConsentError }
            .take(1)

    /**
     * Amazon registration uses the remote-config app id. Logging and testing are switched off, and
     * MRAID versions 1.0 to 3.0 are allowed under the CUSTOM policy.
     */
    private fun setupAmazon(context: Context) = with(AdRegistration.getInstance(remoteConfig.amazonAppId.asConstant(), context)) {
        with(this) {
            AdRegistration.enableLogging(false)
            AdRegistration.enableTesting(false)
            AdRegistration.setMRAIDSupportedVersions(arrayOf("1.0", "2.0", "3.0"))
            AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM)
        }
    }

    private fun setupPubMatic() {
        val applicationInfo = POBApplicationInfo()

        try {
            // A missing config, a null storeUrl or an empty storeUrl all fall back to the built-in
            // Play Store URL. For example, storeUrl "" is dropped by the filter, so the default is
            // used.
            val storeURL = remoteConfig.pubMaticConfig.asConstant()
                .map { it.storeUrl }
                .filter { !it.isNullOrEmpty() }
                .orNull()
                ?: "https://play.google.com/store/apps/details?id=de.caldetix.yana&hl=en"

            // If the URL is malformed, the warning is logged and the application info is still
            // passed to OpenWrap, just without a store URL.
            applicationInfo.storeURL = URL(storeURL)
        } catch (e: MalformedURLException) {
            Timber.w(e.message)
        }
        OpenWrapSDK.setApplicationInfo(applicationInfo)
    }

    /**
     * Registers the Outbrain SDK
     */
    private fun outbrain() {
        with(context) {
            if (isInitialized()) {
                try {
                    // A registration failure is only logged, so Outbrain problems never stop
                    // Mobile Ads initialization.
                    Outbrain.register(provide(), outbrainConfig.appKey)
                    Outbrain.setTestMode(false)
                } catch (e: OutbrainException) {
                    Timber.w(e.message)
                }
            }
        }
    }

    /**
     * Setup for testing DFP
     */
    private fun setUpDebugTest() {
        if (devPreferenceProvider.enableAdsDevicesTest) {
            // The ids are separated by semicolons. For example, "a;b" yields two test device ids,
            // "a" and "b".
            devPreferenceProvider.adsDevicesTestIds
                .split(";")
                .apply {
                    val configuration = RequestConfiguration.Builder().setTestDeviceIds(this).build()
                    MobileAds.setRequestConfiguration(configuration)
                }
        }
    }
}
