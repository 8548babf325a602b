/*
 * Declares a setter for article interest info and an RxJava 1 stream of such info, plus a
 * two-value interest State.
 */
package de.caldetix.yana.common.interactors

import de.caldetix.yana.common.models.ArticleInterestedInfo

import rx.Observable

interface IArticleInterestedInteractor {

    fun setInterested(articleInterestedInfo: ArticleInterestedInfo)

    fun getInterestedStream(): Observable<ArticleInterestedInfo>

    enum class State {
        NEUTRAL,
        INTERESTED
    }
}
