/*
 * Merges every queued update request into one card content stream. Requests passed to
 * requestUpdate go onto a subject, and cardContentUpdates flattens each request's content
 * observable into its output.
 */
package de.caldetix.yana.bixby

import com.samsung.android.sdk.spage.card.CardContent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BixbyContentRefresher @Inject constructor() : IBixbyContentRefresher {
    /**
     * A PublishSubject replays nothing, so subscribers only see requests made after subscribing;
     * serializing it keeps concurrent onNext calls in order.
     */
    private val updateRequestStream: Subject<BixbyUpdateRequest> = PublishSubject.create<BixbyUpdateRequest>().toSerialized()

    override fun cardContentUpdates(): Observable<CardContent> =
            updateRequestStream.flatMap { it.cardContentRequest }

    override fun requestUpdate(updateRequest: BixbyUpdateRequest) = updateRequestStream.onNext(updateRequest)
}
