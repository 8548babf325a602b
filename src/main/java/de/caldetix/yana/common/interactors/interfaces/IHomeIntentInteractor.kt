/*
 * Home screen intent queries: a Boolean Observable from handling the intent, plus synchronous
 * recreate-home and breaking-news checks.
 */
package de.caldetix.yana.common.interactors.interfaces

import de.caldetix.yana.internal.models.IntentImmutable

import rx.Observable

interface IHomeIntentInteractor {
    fun handleIntentOnce(intent: IntentImmutable): Observable<Boolean>
    fun shouldRecreateHome(intent: IntentImmutable): Boolean
    fun isFromBreakingNews(intent: IntentImmutable): Boolean
}
