/*
 * Records a clicked home teaser's articleId and its position.
 */
package de.caldetix.yana.internal.viewmodels.pojos

data class HomeTeaserClickedArticle(val articleId: String, val position: Int)
