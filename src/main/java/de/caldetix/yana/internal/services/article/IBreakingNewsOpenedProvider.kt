/*
 * Contract for reporting that the app was opened from a breaking-news intent, and for observing
 * those intents.
 */
package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.models.IntentImmutable

import io.reactivex.Observable

interface IBreakingNewsOpenedProvider {
    fun appOpenedFromBreakingNews(intent: IntentImmutable)
    fun isAppOpenedFromBreakingNewsOnceAndStream(): Observable<IntentImmutable>
}
