/*
 * Relays the article a user is interested in from setInterested callers to subscribers of
 * getInterestedStream. Both sides go through one RxProxy owned by each interactor instance. The
 * stream is built with the computation scheduler.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.models.ArticleInterestedInfo
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxProxy

import javax.inject.Inject

import rx.Observable

class ArticleInterestedInteractor @Inject constructor(
    private val schedulerProvider: ISchedulerProvider
) : IArticleInterestedInteractor {

    /**
     * Each instance has its own proxy, so publishers and subscribers reach each other only through
     * the same interactor instance.
     */
    private val interestedStream: RxProxy<ArticleInterestedInfo> = RxProxy.create()

    /**
     * Multicasting of the article which the user is interested in.
     */
    override fun getInterestedStream(): Observable<ArticleInterestedInfo> = interestedStream
            .asObservable(schedulerProvider.computation())

    override fun setInterested(articleInterest: ArticleInterestedInfo) {
        interestedStream.publish(articleInterest)
    }
}
