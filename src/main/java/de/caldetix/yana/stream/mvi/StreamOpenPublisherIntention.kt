/*
 * Carries the article for a MyNewsOpenPublisherPageIntention raised from the stream.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mynews.mvi.MyNewsOpenPublisherPageIntention

data class StreamOpenPublisherIntention(
    override val article: Article
) : MyNewsOpenPublisherPageIntention
