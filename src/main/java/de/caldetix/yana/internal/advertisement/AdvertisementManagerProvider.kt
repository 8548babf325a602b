/*
 * Runs the one-time start-up of a display ad provider and then pushes the user's ad consent to it.
 * init picks the path by type: NONE finishes at once, while DFP builds the Flurry agent and then
 * applies consent. currentProvider records which provider has finished starting, so a repeated
 * init skips the start-up. adConsentConfig caches the last consent config, so consent is pushed
 * again only when that config changes.
 */
package de.caldetix.yana.internal.advertisement

import android.content.Context
import android.util.Log

import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryConsent

import de.caldetix.yana.internal.advertisement.consent.IGetAdConsentConfigUseCase
import de.caldetix.yana.internal.models.advertisement.AdConsentConfig
import de.caldetix.yana.internal.models.advertisement.AdConsentMode
import de.caldetix.yana.internal.models.advertisement.AdConsentTarget
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe

import io.reactivex.Completable

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import timber.log.Timber

/**
 * Advertisement Manager Provider which will handle the init process of the advertisement for all providers
 *
 * @param remoteConfig, remote config IRemoteConfigService
 */
class AdvertisementManagerProvider @Inject constructor(
    private val context: IWrapper<Context>,
    private val remoteConfig: IRemoteConfigService,
    private val getAdConsentConfigUseCase: IGetAdConsentConfigUseCase
) : IAdvertisementManagerProvider {
    /**
     * Starts null, so the first consent check always applies the config it receives; dispose does
     * not clear it.
     */
    private var adConsentConfig: AdConsentConfig? = null
    /**
     * Set only after a provider's start-up completes; dispose puts it back to NONE so the next
     * init starts the provider again.
     */
    private val currentProvider = AtomicReference(DisplayAdvertisementType.NONE)

    override fun dispose() {
        currentProvider.set(DisplayAdvertisementType.NONE)
    }

    override fun init(type: DisplayAdvertisementType): Completable =
        when (type) {
            DisplayAdvertisementType.NONE -> Completable.complete()
            // The consent step follows the start-up step even when start-up is skipped, so each
            // DFP init still checks for a changed consent config.
            DisplayAdvertisementType.DFP -> initProvider(
                    DisplayAdvertisementType.DFP,
                    initializeDfp()
            )
                .andThen(runDfpGdpr())
        }

    private fun initProvider(provider: DisplayAdvertisementType, initAction: Completable): Completable =
        when (currentProvider.get()) {
            // This check runs when init is called, not when the Completable is subscribed.
            provider -> Completable.complete()
            else -> initNewProvider(provider, initAction)
        }

    /**
     * The provider is marked as current only after initAction completes, so a failed start-up
     * leaves the old value and a later init tries again.
     */
    private fun initNewProvider(provider: DisplayAdvertisementType, initAction: Completable) =
        initAction.andThen(Completable.fromAction { currentProvider.set(provider) })

    private fun initializeDfp(): Completable =
        Completable.fromAction {
            // Without an initialized context no agent is built, yet the Completable still
            // completes and the provider is marked as current.
            if (!context.isInitialized) return@fromAction

            // The session continues if the app comes back within 10_000 ms (10 s); the API key
            // comes from remote config.
            FlurryAgent.Builder()
                .withLogEnabled(false)
                .withCaptureUncaughtExceptions(true)
                .withContinueSessionMillis(10_000)
                .withLogLevel(Log.VERBOSE)
                .build(
                    context.provide(),
                    PropertyUnsafe.asConstant(remoteConfig.yahooAdsApiKey)
                )
        }

    private fun runDfpGdpr(): Completable =
        Completable.fromAction {
            runConsentConfigChange { adConsentConfig -> setupYahooGdpr(adConsentConfig) }
        }

    internal fun setupYahooGdpr(adConsentConfig: AdConsentConfig) {
        // Only the first YAHOO target is used; with no such target, or a mode other than AUTO or
        // OFF, nothing is sent.
        val yahooConsentTarget = adConsentConfig.targets.find { it.target == AdConsentTarget.YAHOO }
        when (yahooConsentTarget?.mode) {
            AdConsentMode.AUTO -> {
                val values = mutableMapOf<String, String>()
                values.put("IAB", yahooConsentTarget.consentString)
                // AUTO grants consent and passes the target's consent string under the "IAB" key;
                // a false return only logs a warning.
                if (!FlurryAgent.updateFlurryConsent(FlurryConsent(true, values))) {
                    Timber.w("Yahoo consent fail to update.")
                }
            }
            AdConsentMode.OFF -> {
                // OFF withdraws consent with no consent strings.
                if (!FlurryAgent.updateFlurryConsent(FlurryConsent(false, emptyMap()))) {
                    Timber.w("Yahoo consent fail to update.")
                }
            }
            else -> {}
        }
    }

    internal fun runConsentConfigChange(run: (adConsentConfig: AdConsentConfig) -> Unit) {
        getAdConsentConfigUseCase.getAdConfigConsent()
            .apply {
                // Uses equals, so an equal config fetched again does nothing; the cache is updated
                // before run, so if run throws, the same config is not applied again.
                if (this != adConsentConfig) {
                    adConsentConfig = this
                    run.invoke(this)
                }
            }
    }

    enum class DisplayAdvertisementType {
        NONE, // none
        DFP // yahoo
    }
}
