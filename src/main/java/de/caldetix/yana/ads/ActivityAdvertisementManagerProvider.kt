/*
 * Sets up advertising for the DFP type. It first runs the Flurry agent setup, then the injected
 * provider's own init, and hands that chained work to the inherited initProvider. Any other type
 * finishes at once. The Flurry step is lazy: it runs only when subscribed and skips itself when
 * the wrapped context is not yet available.
 */
package de.caldetix.yana.ads

import android.content.Context
import android.util.Log
import com.flurry.android.FlurryAgent
import de.caldetix.yana.ads.IAdvertisementManagerProvider.DisplayAdvertisementType
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe
import io.reactivex.Completable
import javax.inject.Inject
import timber.log.Timber

/**
 * Initialises the Flurry agent before the DFP advertisement provider.
 */
class ActivityAdvertisementManagerProvider @Inject constructor(
    private val context: IWrapper<Context>,
    private val advertisementManagerProvider: IAdvertisementManagerProvider,
    private val remoteConfig: IRemoteConfigService
) : AdvertisementManagerProvider() {

    /**
     * Initialises the given advertisement provider; types other than DFP complete immediately.
     *
     * @param type Advertising Provider type
     */
    override fun init(type: DisplayAdvertisementType): Completable {
        return when (type) {
            DisplayAdvertisementType.DFP -> {
                // andThen starts the injected provider's init only after the Flurry step
                // completes, and an error in that step stops the chain before it.
                val intent = initializeFlurry()
                    .andThen(advertisementManagerProvider.init(type))
                initProvider(type, intent)
            }
            else -> Completable.complete()
        }
    }

    /**
     * Flurry Advertisement Initializer
     */
    private fun initializeFlurry(): Completable {
        return Completable.fromCallable {
            context.let {
                // Returning early still completes normally, so the DFP init goes ahead without
                // Flurry.
                if (!it.isInitialized()) {
                    return@fromCallable
                }
                val ctx = it.provide()
                Timber.d("Flurry agent initialization")
                FlurryAgent.Builder()
                    .withLogEnabled(false)
                    .withCaptureUncaughtExceptions(true)
                    .withContinueSessionMillis(10000) // 10 seconds
                    .withLogLevel(Log.VERBOSE)
                    .build(ctx, PropertyUnsafe.asConstant(remoteConfig.yahooAdsApiKey))
            }
        }
    }
}
