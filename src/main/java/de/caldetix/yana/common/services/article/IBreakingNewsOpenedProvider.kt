/*
 * Contract for publishing the intent that opened the app from breaking news and observing it.
 */
package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.models.IntentImmutable

import io.reactivex.Observable

interface IBreakingNewsOpenedProvider {
    fun appOpenedFromBreakingNews(intent: IntentImmutable)
    fun isAppOpenedFromBreakingNewsOnceAndStream(): Observable<IntentImmutable>
}
