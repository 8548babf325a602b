/*
 * Contract for publishing an article's interest info and observing every such change as a stream.
 */
package de.caldetix.yana.internal.interactors

import de.caldetix.yana.internal.models.ArticleInterestedInfo
import rx.Observable

interface IArticleInterestedInteractor {
    val interestedStream: Observable<ArticleInterestedInfo>
    fun setInterested(articleInterest: ArticleInterestedInfo)

    enum class State {
        NEUTRAL, INTERESTED, NOT_INTERESTED
    }
}
