/*
 * Per-card intentions; each subtype passes its card up, so processors read it through contentCard.
 */
package de.caldetix.yana.contentcard.mvi.intention

import de.caldetix.yana.contentcard.provider.ContentCard

sealed class ContentCardItemIntention(val contentCard: ContentCard) : ContentCardIntention() {

    /**
     * Data class equality also compares the private id and card, not only link.
     */
    data class ClickedContentCardItemIntention(
            private val id: String,
            val link: String,
            private val clickedContentCard: ContentCard) :
        ContentCardItemIntention(clickedContentCard)

    data class CloseContentCardItemIntention(private val closeContentCard: ContentCard)
        : ContentCardItemIntention(closeContentCard)
}
