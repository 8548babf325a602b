/*
 * Contract for intentions that carry one article, exposed read-only.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.beans.Article

interface MyNewsOpenPublisherPageIntention {
    val article: Article
}
