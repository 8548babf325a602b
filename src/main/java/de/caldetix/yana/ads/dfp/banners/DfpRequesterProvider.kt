/*
 * Builds a banner view on a worker thread, loads an ad into it on the UI thread, and completes a
 * Single with a DfpAdvertisementView once the ad has arrived. createView sets the view's sizes and
 * ad unit. loadAd sends the load callbacks through a DfpAdListenerWrapper and then hands that same
 * wrapper to the ad object, which swaps in its own listener without replacing the view's listener.
 * If loading fails, or if the subscriber is gone when the ad loads, the view is destroyed. A
 * failure reaches the subscriber as a DfpAdvertisementFailedException.
 */
package de.caldetix.yana.ads.dfp.banners

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.dfp.DfpAdListenerWrapper
import de.caldetix.yana.ads.dfp.DfpServerParams
import de.caldetix.yana.ads.dfp.createPublisherAdRequest
import de.caldetix.yana.ads.dfp.errorCodeMessage
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.models.BannerSize
import de.caldetix.yana.internal.disposables.IActivityDisposableProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import io.reactivex.Single
import io.reactivex.SingleEmitter
import timber.log.Timber
import javax.inject.Inject

class DfpRequesterProvider @Inject constructor(
    private val schedulers: ISchedulers
) : IDfpRequesterProvider {
    /**
     * Creates an advertisementview inside the given context, preloads the advertisement and provides the view via a
     * RX Single
     *
     * @param context current context
     * @param disposableManagerProvider stream disposable to auto dispose if destroyed
     * @param params dfp server params for displaying ads
     * @param requestPosition requested position of the ad within the list
     */
    override fun request(
        context: Context,
        disposableManagerProvider: IActivityDisposableProvider,
        params: DfpServerParams,
        requestPosition: Int
    ): Single<IAdvertisement> {
        // The view is created on the computation scheduler, because createView asserts a worker
        // thread. The ad is loaded on the UI thread, and the result is delivered on the
        // computation scheduler again.
        return createView(context, params)
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.ui)
            .flatMap { view ->
                loadAd(
                    view,
                    disposableManagerProvider,
                    params,
                    requestPosition
                )
            }
            .observeOn(schedulers.computation)
    }

    private fun loadAd(
        view: AdManagerAdView,
        disposableManagerProvider: IActivityDisposableProvider,
        params: DfpServerParams,
        requestPosition: Int
    ) = Single.create<IAdvertisement> { emitter ->
        val adUnitID: String = view.adUnitId
        val list: List<AdSize>? = view.adSizes?.toList()
        val keywords = params.customKeywords
        Timber.d("adUnitID=$adUnitID, sizes=$list params=$keywords")
        val wrapper = DfpAdListenerWrapper()
        wrapper.listener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Clears the wrapper before handing it on, so no further load event can reach this
                // emitter. The DfpAdvertisementView then installs its own listener.
                wrapper.listener = null
                // If the subscriber left during loading, nothing owns the view, so it is destroyed
                // instead of emitted.
                if (emitter.isDisposed) {
                    view.destroy()
                } else {
                    val adView = DfpAdvertisementView(
                        view = view,
                        requestPosition,
                        adListenerWrapper = wrapper
                    )
                    // add this instance, so that it can be disposed on screen change
                    disposableManagerProvider.add(adView)
                    emitter.onSuccess(adView)
                }
            }

            override fun onAdFailedToLoad(addError: LoadAdError) {
                val message = addError.code.errorCodeMessage()
                Timber.w("Requesting banner Dfp ad fail: $message")
                // On failure the view is destroyed here, and handleError only reports the error.
                wrapper.listener = null
                view.destroy()
                handleError(emitter, message)
            }
        }
        view.adListener = wrapper
        view.loadAd(params.createPublisherAdRequest())
    }

    private fun handleError(emitter: SingleEmitter<IAdvertisement>, message: String) {
        val exception = DfpAdvertisementFailedException(message)
        // After disposal, onError would go to RxJava's global error handler, so in that case the
        // failure is only logged.
        if (!emitter.isDisposed) {
            emitter.onError(exception)
        } else {
            Timber.e(exception, "Ad load failed, but user un-subscribed as well")
        }
    }

    private fun createView(context: Context, params: DfpServerParams): Single<AdManagerAdView> {
        return Single.create {
            Preconditions.assertWorkerThread()
            val view = AdManagerAdView(context)
            // Each BannerSize becomes an AdSize with the same width and height, so a 320 by 50
            // entry becomes AdSize(320, 50).
            view.setAdSizes(*getBannerAdSizes(params.sizes).toTypedArray())
            view.adUnitId = params.adUnitID
            // Checked after the view is built, so a subscriber that cancelled in the meantime
            // doesn't leave an undestroyed view.
            if (it.isDisposed) {
                view.destroy()
            } else {
                it.onSuccess(view)
            }
        }
    }

    private fun getBannerAdSizes(list: List<BannerSize>): List<AdSize> {
        return list.map { AdSize(it.width, it.height) }
    }
}
