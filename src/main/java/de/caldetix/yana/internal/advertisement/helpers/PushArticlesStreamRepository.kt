/*
 * Keeps the latest push article id and replays it to each subscriber.
 */
package de.caldetix.yana.internal.advertisement.helpers

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

/**
 * The repository for identifying the article which comes via push notification.
 */
class PushArticlesStreamRepository @Inject constructor() : IPushArticlesStreamRepository {

    /**
     * Has no initial value, so subscribers wait for the first setPushArticle.
     */
    private var articlesFromPushOnceAndStream: BehaviorSubject<String> = BehaviorSubject.create()

    override fun setPushArticle(messageId: String) {
        articlesFromPushOnceAndStream.onNext(messageId)
    }

    /**
     * Returned as the subject itself; emissions reach current subscribers.
     */
    override fun getArticlesFromPushOnceAndStream(): Observable<String> = articlesFromPushOnceAndStream

}
