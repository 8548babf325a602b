/*
 * Card parameter that hands a list of articles to a card creator.
 */
package de.caldetix.yana.bixby.cards

import de.caldetix.yana.internal.beans.Article

data class BixbyArticlesListCardParameter(val articles: List<Article>): BixbyCardParameter()
