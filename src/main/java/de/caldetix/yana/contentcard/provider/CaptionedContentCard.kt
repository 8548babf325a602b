/*
 * Wraps a Braze CaptionedImageCard as a ContentCard, exposing its title, description, image and
 * link and passing clicks and impressions to it.
 */
package de.caldetix.yana.contentcard.provider

import com.braze.models.cards.CaptionedImageCard

data class CaptionedContentCard(private val card: CaptionedImageCard) : ContentCard() {
    val id: String get() = card.id

    /**
     * Reads the stream_type extra and falls back to the base "unknown" when it is missing.
     */
    override val streamType
        get() = (card.extras["stream_type"] as String?) ?: super.streamType

    val isDismissible: Boolean get() = card.isDismissibleByUser
    val title get() = card.title
    val description get() = card.description
    val imageUrl get() = card.imageUrl
    val aspectRatio get() = card.aspectRatio
    val url get() = card.url

    override fun logClick() = card.logClick()
    fun logImpression() = card.logImpression()

    /**
     * Marks the wrapped Braze card itself as dismissed.
     */
    fun dismiss() {
        card.isDismissed = true
    }
}
