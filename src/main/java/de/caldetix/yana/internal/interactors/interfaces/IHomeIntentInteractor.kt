/*
 * Contract over immutable intents: handle one once and report a Boolean, and answer whether home
 * should be recreated or the intent came from breaking news.
 */
package de.caldetix.yana.internal.interactors.interfaces

import de.caldetix.yana.internal.models.IntentImmutable

import rx.Observable

interface IHomeIntentInteractor {
    fun handleIntentOnce(
        intent: IntentImmutable
    ): Observable<Boolean>

    fun shouldRecreateHome(
        intent: IntentImmutable
    ): Boolean

    fun isFromBreakingNews(
        intent: IntentImmutable
    ): Boolean
}
