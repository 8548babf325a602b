/*
 * Passes on the intents that opened the app from a breaking-news push to whoever observes them.
 */
package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.models.IntentImmutable

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class BreakingNewsOpenedProvider @Inject constructor() : IBreakingNewsOpenedProvider {
    private val appOpenedFromPush = BehaviorSubject.create<IntentImmutable>()

    override fun appOpenedFromBreakingNews(intent: IntentImmutable) =
        appOpenedFromPush.onNext(intent)

    /**
     * The `BehaviorSubject` replays the latest intent to each new subscriber, and `hide()` stops
     * callers from pushing into it.
     */
    override fun isAppOpenedFromBreakingNewsOnceAndStream(): Observable<IntentImmutable> =
        appOpenedFromPush.hide()
}
