/*
 * Wraps a Braze ImageOnlyCard as a ContentCard, passing its fields, clicks and impressions through
 * to that card.
 */
package de.caldetix.yana.contentcard.provider

import com.braze.models.cards.ImageOnlyCard

data class BannerContentCard(private val card: ImageOnlyCard) : ContentCard() {
    /**
     * Uses the card's stream_type extra, or the base value "unknown" when it is absent.
     */
    override val streamType
        get() = (card.extras["stream_type"] as String?) ?: super.streamType

    val id: String get() = card.id
    val imageUrl: String get() = card.imageUrl
    val aspectRatio get() = card.aspectRatio
    val url get() = card.url
    val isDismissible get() = card.isDismissibleByUser

    override fun logClick() = card.logClick()
    fun logImpression() = card.logImpression()

    /**
     * Changes the wrapped Braze card in place.
     */
    fun dismiss() {
        card.isDismissed = true
    }
}
