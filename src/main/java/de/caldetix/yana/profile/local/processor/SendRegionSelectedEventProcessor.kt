/*
 * Pairs region changes from the preference stream with screen intentions to fire a region-selected
 * event, then clears the stored first-time flag. The returned observable never emits items; it
 * only completes or errors.
 */
package de.caldetix.yana.profile.local.processor

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.event.IProfileEventInteractor
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileResult
import de.caldetix.yana.profile.local.mvi.LocalNewsProfileScreenIntention

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * Reports each change of the local news region together with the first-time flag,
 * then clears the stored first-time flag.
 */
class SendRegionSelectedEventProcessor @Inject constructor(
    private val events: IProfileEventInteractor,
    private val prefs: IPreferenceProvider
) : IProcessor<LocalNewsProfileResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<LocalNewsProfileResult> {
        val or = getOldAndNewsRegions()
        val ft = getFirstTime(intentions)
        // combineLatest fires only once both sources have emitted. After that, each new region
        // pair or screen intention re-fires the event using the latest value of the other source.
        // The pair's first element is bound to old and its second to new.
        return Observable.combineLatest(or, ft, BiFunction { (old, new), firstTime: Boolean ->
            events.regionSelected(new, old, firstTime)
        }).flatMapCompletable { Completable.fromAction { prefs.localNewsFirstTime = false } }
            .toObservable()
    }

    private fun getOldAndNewsRegions(): Observable<Pair<Region, Region>> =
        prefs.localNewsRegionStream.bufferTwo()

    /**
     * The flag is read at each intention. Once the first event has cleared it, later intentions
     * map to false, and intentions made inside the profile are always false.
     */
    private fun getFirstTime(intentions: Observable<Any>): Observable<Boolean> = intentions
        .ofType(LocalNewsProfileScreenIntention::class.java)
        .map { !it.inProfile && prefs.localNewsFirstTime }
}
