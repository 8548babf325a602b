/*
 * Keeps the activity state of the newest display ad updated, adding nothing to the main result
 * stream.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.home.mvi.MainNewAdIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.providers.IActivityStateProvider
import io.reactivex.Observable
import javax.inject.Inject

class AdvertisementActivityStateProcessor @Inject constructor(
    private val activityStateProvider: IActivityStateProvider,
    private val schedulers: ISchedulers
) : IProcessor<MainResult> {

    /**
     * Only new-ad intentions whose model is a DisplayAd pass through. switchMap drops the previous
     * ad's subscription when another ad arrives, and ignoreElements discards every mapped value,
     * so only completion or an error reaches subscribers.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(MainNewAdIntention::class.java)
            .map { it.model }
            .ofType(DisplayAd::class.java)
            .switchMap(::observeStateAndNofityAd)
            .ignoreElements()
            .toObservable()

    /**
     * setActivityState runs on the UI scheduler for each state value.
     */
    private fun observeStateAndNofityAd(ad: DisplayAd) = activityStateProvider
        .activityStateOnceAndStream
        .toV2Observable()
        .observeOn(schedulers.ui)
        .map(ad::setActivityState)
}
