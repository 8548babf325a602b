/*
 * Declares handling of analytics opting URLs and a stream of action messages.
 */
package de.caldetix.yana.legal.interactor

import io.reactivex.Observable

interface ILegalUserActionInteractor {
    fun handleAnalyticsOptingUrls(url: String)
    fun getActionMessage(): Observable<String>
}
