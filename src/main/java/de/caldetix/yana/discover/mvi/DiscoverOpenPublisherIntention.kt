package de.caldetix.yana.discover.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mynews.mvi.MyNewsOpenPublisherPageIntention

/**
 * Open publisher
 * @property article clicked article.
 */
data class DiscoverOpenPublisherIntention(override val article: Article) :
    MyNewsOpenPublisherPageIntention
