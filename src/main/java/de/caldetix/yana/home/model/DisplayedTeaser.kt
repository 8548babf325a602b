/*
 * Sealed set of home teasers that can be displayed: news and content cards keep their ID, and ads
 * keep their advertisement type.
 */
package de.caldetix.yana.home.model

import de.caldetix.yana.ads.AdvertisementType

sealed class DisplayedTeaser {
    data class TopNews(val id: String) : DisplayedTeaser()
    data class MyNews(val id: String) : DisplayedTeaser()
    /**
     * A single instance, so every community card teaser compares equal.
     */
    object ComCard : DisplayedTeaser()
    data class ContentCard(val id: String) : DisplayedTeaser()
    data class Ad(val type: AdvertisementType) : DisplayedTeaser()
}
