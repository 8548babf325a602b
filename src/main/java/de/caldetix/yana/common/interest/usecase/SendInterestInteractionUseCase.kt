/*
 * Reports an interest change to two analytics sinks: an article event built by the event factory,
 * and a tagged "Liked Content" event carrying the article's attributes. Both run inside one
 * Completable, so nothing is sent until it is subscribed. Each new subscription sends both again.
 */
package de.caldetix.yana.common.interest.usecase

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.IEventAttributesFactory
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Event
import de.caldetix.yana.internal.beans.JsonMetadata
import de.caldetix.yana.network.api.json.ArticleEvent.ArticleEventFactory
import io.reactivex.Completable
import javax.inject.Inject

class SendInterestInteractionUseCase @Inject constructor(
        private val eventsAnalytics: IEventsAnalytics,
        private val eventFactory: ArticleEventFactory,
        analytics: Analytics<in Event>,
        private val eventAttributesFactory: IEventAttributesFactory) : ISendInterestInteractionUseCase {

    private val analytics = analytics as Analytics<Event>

    override operator fun invoke(interestState: InterestState, article: Article) =
            sendLikeEvent(interestState, article)

    private fun sendLikeEvent(interestState: InterestState, article: Article) =
            Completable.fromCallable {
                sendUserEvent(interestState, article)

                eventsAnalytics.tagEvent("Liked Content",
                        getLikeEventAttributes(interestState, article))
            }

    private fun sendUserEvent(state: InterestState, article: Article) {
        analytics.send(getEvent(eventFactory, state.getInterestedEventName(), article))
    }

    /**
     * Maps each state to its event type; for example, INTERESTED gives interested_enabled. The
     * when has no else branch, so a new enum value must be handled here.
     */
    private fun InterestState.getInterestedEventName() = when (this) {
        InterestState.INTERESTED -> "interested_enabled"
        InterestState.NEUTRAL -> "interested_neutral"
    }

    private fun getEvent(factory: ArticleEventFactory, type: String, article: Article)
            = factory.create(type, JsonMetadata.create(article.metadata()), article.id())


    private fun getLikeEventAttributes(state: InterestState, article: Article) =
            HashMap<String, Any>(eventAttributesFactory.articleEventAttributes(article)).apply {
                this["Interesting?"] = if (state == InterestState.INTERESTED) "true" else "false"
            }

}
