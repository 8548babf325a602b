/*
 * Contract for mapping one Article into the TopNewsModel that a widget row shows.
 */
package de.caldetix.yana.widget

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.widget.model.TopNewsModel

interface ITopNewsModelCreator {
    operator fun invoke(article: Article): TopNewsModel
}
