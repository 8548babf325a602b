/*
 * Loads one native image ad for the bottom of an article and hands it to the view through a
 * single-value subject. On subscribe it asks the view interactor to fetch or reuse an ad, then
 * consumes an ad each time the interactor signals one is ready. Once an ad is published, an
 * impression is sent at once and the first click is reported, both against the ad's server. Every
 * failure path goes through failedToFetchAd, which errors the subject only while it is still open.
 * The consumed ad is kept so dispose can release it.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.viewmodel.io.reactivex.AbstractViewModel
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.SingleSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class ArticleBottomNativeAdViewModel(
    schedulers: ISchedulers,
    private val adEventsInteractor: IAdvertisementEventsInteractor,
    private val adViewInteractor: AdvertisementViewInteractor
) : AbstractViewModel(schedulers, true) {

    private var ad: NativeAd? = null

    /**
     * A SingleSubject holds at most one ad or one error, and replays it to anyone who subscribes
     * to nativeAd later.
     */
    private val getNativeAd = SingleSubject.create<NativeAd>()
    val nativeAd: Single<NativeAd> get() = getNativeAd

    override fun subscribe(disposables: CompositeDisposable) {
        // A true result is filtered out and does nothing here; the ad itself arrives through the
        // consume stream below.
        adViewInteractor
            .getOrFetchAdvertisement(
                AdvertisementModel(AdvertisementType.NATIVE_IMAGE)
            )
            .subscribeOn(schedulers.computation)
            .observeOn(schedulers.ui)
            // Only unsuccessful fetches are of interest here
            .filter { result -> result == false }
            .subscribe(
                { failedToFetchAd() },
                { error -> failedToFetchAd(error) }
            ).apply(disposables::plusAssign)

        // firstElement limits reporting to one click per ad; if the subject errors instead, the
        // error is only logged.
        getNativeAd
            .observeOn(schedulers.computation)
            .flatMapMaybe { ad -> ad.clickedStream().firstElement().map { ad } }
            .subscribe(
                { ad -> sendAdClickedEvent(ad) },
                { error -> Timber.w(error, "Cannot send ad click event.") }
            ).apply(disposables::plusAssign)

        // The impression is sent once, when the ad is published; a fetch failure lands in the
        // error branch and is only logged.
        getNativeAd
            .observeOn(schedulers.computation)
            .subscribe(
                { ad -> sendAdImpressionEvent(ad) },
                { error -> Timber.w(error, "Error sending advert impression event.") }
            ).apply(disposables::plusAssign)

        // Each ready signal triggers one consume call for a native image ad, and only NativeAd
        // instances pass ofType.
        val observable =
            adViewInteractor.newAdForConsumeReadyStream()
                .map {
                    adViewInteractor.consume(AdvertisementType.NATIVE_IMAGE)
                        .ofType(NativeAd::class.java)
                }

        // Expired ads are dropped; if no item arrives within 10 seconds on the time scheduler, the
        // timeout error becomes a fetch failure.
        observable.choose()
            .filter { !it.isExpired }
            .timeout(10, TimeUnit.SECONDS, schedulers.time())
            .subscribe(
                { fetchAdSuccess(it) },
                { failedToFetchAd(it) }
            ).apply(disposables::plusAssign)
    }

    private fun sendAdImpressionEvent(ad: NativeAd) {
        adEventsInteractor.sendAdImpressionEvent(AdvertisementType.NATIVE_IMAGE, ad.server)
    }

    private fun sendAdClickedEvent(ad: NativeAd) {
        adEventsInteractor.sendAdClickedEvent(AdvertisementType.NATIVE_IMAGE, ad.server)
    }

    private fun fetchAdSuccess(ad: NativeAd) {
        // Kept so dispose can release the ad.
        this.ad = ad
        getNativeAd.onSuccess(ad)
    }

    private fun failedToFetchAd(t: Throwable? = null) {
        // Several sources can fail, such as a false result, a fetch error or a timeout, and the
        // subject accepts only one terminal signal, so later failures, and failures after a
        // success, are ignored.
        if (!getNativeAd.hasThrowable() && !getNativeAd.hasValue()) {
            getNativeAd.onError(t ?: Throwable("Failed to fetch ad for article bottom ad"))
        }
    }

    /**
     * Subscriptions end first through super, then the ad is released; nothing is released if no ad
     * arrived.
     */
    override fun dispose() {
        super.dispose()
        this.ad?.dispose()
    }
}
