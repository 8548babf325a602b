package de.caldetix.yana.internal.interactors

import de.caldetix.yana.internal.models.ArticleInterestedInfo
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.rx.RxProxy

import javax.inject.Inject

import rx.Observable

class ArticleInterestedInteractor @Inject constructor(
    private val schedulerProvider: ISchedulerProvider) :
        IArticleInterestedInteractor {

    /**
     * One proxy per instance: setInterested feeds only the streams obtained from this same
     * instance via getInterestedStream.
     */
    private val interestedStream: RxProxy<ArticleInterestedInfo> = RxProxy.create()

    /**
     * Gets the stream that emit articles models which
     * users did open the followup view
     *
     * @return Observable
     */
    override fun getInterestedStream(): Observable<ArticleInterestedInfo> =
        interestedStream.asObservable(schedulerProvider.computation())

    /**
     * Set the article that the user did open
     *
     * @param articleInterest article that has been opened in the followup
     */
    override fun setInterested(articleInterest: ArticleInterestedInfo) {
        // Each call publishes exactly one item, and subscribers get it through the computation
        // scheduler passed in at subscription time.
        interestedStream.publish(articleInterest)
    }
}
