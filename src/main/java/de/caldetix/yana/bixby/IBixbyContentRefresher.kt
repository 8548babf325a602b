/*
 * Contract for queuing update requests and observing the card content they produce.
 */
package de.caldetix.yana.bixby

import com.samsung.android.sdk.spage.card.CardContent

import io.reactivex.Observable

interface IBixbyContentRefresher {
    fun cardContentUpdates(): Observable<CardContent>
    fun requestUpdate(updateRequest: BixbyUpdateRequest)
}
