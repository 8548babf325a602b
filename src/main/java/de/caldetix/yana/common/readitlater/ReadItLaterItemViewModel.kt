/*
 * List entry whose itemId is the article id, so selecting or deselecting keeps the same id.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle

data class ReadItLaterItemViewModel(
    override val article: ReadItLaterArticle,
    override val isSelected: Boolean
) : ReadItLaterItem() {
    override val itemId: String = article.id
}
