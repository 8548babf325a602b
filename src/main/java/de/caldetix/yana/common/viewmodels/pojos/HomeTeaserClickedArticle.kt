/*
 * Pairs a clicked teaser's article id with its position in the list.
 */
package de.caldetix.yana.common.viewmodels.pojos

data class HomeTeaserClickedArticle(val articleId: String, val position: Int)
