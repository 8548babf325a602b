package de.caldetix.yana.article.licensed.mvi

import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention
import de.caldetix.yana.internal.beans.Article

/**
 * MVI intention which fires when the user adds the article to read it later.
 *
 * @constructor
 *
 * @property article is the [Article] model to be saved.
 */
data class ArticleLicensedRilIntention(
    override val article: Article
) : RilArticleClickIntention {
    /**
     * Fixed source label, so every read-later click from this screen reports the native view.
     */
    override val from = "NativeView"
}
