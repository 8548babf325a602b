/*
 * Carries the article to share, its source label and a push-landing-page flag.
 */
package de.caldetix.yana.share.mvi

import de.caldetix.yana.internal.beans.Article

interface ShareArticleIntention {
    val article: Article
    val from: String
    val isFromPushLandingPage: Boolean
}
