/*
 * Keeps push article ids in a BehaviorSubject; subscribers get the latest id, then each new one.
 */
package de.caldetix.yana.helpers

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

class PushArticlesStreamRepository @Inject constructor() : IPushArticlesStreamRepository {
    /**
     * Holds no value until the first setPushArticle call, so earlier subscribers receive nothing
     * until then.
     */
    private val subject: BehaviorSubject<String> = BehaviorSubject.create()

    override val articlesFromPushOnceAndStream: Observable<String>
        get() = subject

    override fun setPushArticle(messageId: String) = subject.onNext(messageId)
}
