/*
 * Records each intent that opened the app from breaking news and hands the latest one, followed by
 * later ones, to every observer.
 */
package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.models.IntentImmutable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class BreakingNewsOpenedProvider @Inject constructor() : IBreakingNewsOpenedProvider {
    /**
     * A BehaviorSubject replays its most recent intent to new subscribers, so observers attached
     * after launch still receive it.
     */
    private val appOpenedFromPush: BehaviorSubject<IntentImmutable> = BehaviorSubject.create()

    override fun appOpenedFromBreakingNews(intent: IntentImmutable) = appOpenedFromPush.onNext(intent)

    override fun isAppOpenedFromBreakingNewsOnceAndStream(): Observable<IntentImmutable> = appOpenedFromPush.hide()
}
