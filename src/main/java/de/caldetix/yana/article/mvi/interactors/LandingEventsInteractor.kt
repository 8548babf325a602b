/*
 * Turns the landing-screen interface calls into analytics events sent through IEventsAnalytics. A
 * read-more click sends one fixed StructuredEvent, while views and clicks send a named event with
 * a single attribute holding a short string label for the enum value.
 */
package de.caldetix.yana.article.mvi.interactors

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.StructuredEvent

import javax.inject.Inject

class LandingEventsInteractor @Inject constructor(
    private val events: IEventsAnalytics
) : ILandingEventsInteractor {

    override fun readMoreClickEvent() {
        events.tagEvent(StructuredEvent("ARTICLE LANDING", "read_more_top_news"))
    }

    override fun viewed(item: ILandingEventsInteractor.Item) {
        // The viewed item goes under the key bottom_most, so Item.Ad sends {bottom_most=ad}.
        events.tagEvent(AnalyticsEvent("Landing Item Viewed", mapOf("bottom_most" to getAttr(item))))
    }

    override fun teaserClicked(click: ILandingEventsInteractor.Click) {
        events.tagEvent(AnalyticsEvent("Landing Item Clicked", mapOf("click" to getAttr(click))))
    }

    /**
     * Both getAttr overloads use when as an expression, so it must cover every enum constant;
     * adding one to Click or Item will not compile until a label is added here.
     */
    private fun getAttr(click: ILandingEventsInteractor.Click) = when (click) {
        ILandingEventsInteractor.Click.Teaser -> "teaser"
        ILandingEventsInteractor.Click.Back -> "back"
    }

    private fun getAttr(item: ILandingEventsInteractor.Item) = when (item) {
        ILandingEventsInteractor.Item.Article -> "article"
        ILandingEventsInteractor.Item.Ad -> "ad"
        ILandingEventsInteractor.Item.Teasers -> "teasers"
        ILandingEventsInteractor.Item.ReadMore -> "read_more"
    }
}
