/*
 * Reports an article upvote or its removal as a "Liked Content" analytics event. invoke builds a
 * Completable that, when subscribed, merges the factory's article attributes with an
 * "Interesting?" flag and tags the event. Nothing is sent until subscription.
 */
package de.caldetix.yana.common.upvote.usecase

import de.caldetix.yana.analytics.IEventAttributesFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.beans.Article

import io.reactivex.Completable

import javax.inject.Inject

/**
 * Report article user upvotes to analytics.
 */
class SendInterestInteractionUseCase @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics,
    private val eventAttributesFactory: IEventAttributesFactory
) : ISendInterestInteractionUseCase {

    override operator fun invoke(interestState: InterestState, article: Article) =
        sendLikeEvent(interestState, article)

    /**
     * Sends the Like event.
     */
    private fun sendLikeEvent(state: InterestState, article: Article) =
        Completable.fromCallable {
            // Any exception thrown while tagging surfaces as the Completable's error.
            eventsAnalytics.tagEvent(
                "Liked Content",
                getLikeEventAttributes(state, article)
            )
        }

    /**
     * Returns the articles attributes for analytics event.
     */
    private fun getLikeEventAttributes(state: InterestState, article: Article) =
        hashMapOf<String, Any>().apply {
            // Factory attributes go in first, so an "Interesting?" key from the factory would be
            // overwritten by the next line.
            putAll(eventAttributesFactory.articleEventAttributes(article))
            put("Interesting?", if (state == InterestState.INTERESTED) "true" else "false")
        }
}
