package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.beans.Article

/**
 * A user intends to open a publisher.
 */
data class YourFeedOpenPublisherIntention(
    override val article: Article
) : MyNewsOpenPublisherPageIntention
