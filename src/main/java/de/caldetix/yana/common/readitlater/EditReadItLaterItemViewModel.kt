/*
 * Wraps a read-it-later article with a selection flag; its itemId is the article id.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle

data class EditReadItLaterItemViewModel(
    override val article: ReadItLaterArticle,
    override val isSelected: Boolean
) : ReadItLaterItem() {
    override val itemId: String = article.id
}
