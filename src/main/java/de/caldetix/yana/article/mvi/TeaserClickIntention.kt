/*
 * GoToTopNewsIntention raised by a teaser click, carrying the firstArticle string.
 */
package de.caldetix.yana.article.mvi

import de.caldetix.yana.navigation.GoToTopNewsIntention

data class TeaserClickIntention(override val firstArticle: String) : GoToTopNewsIntention
