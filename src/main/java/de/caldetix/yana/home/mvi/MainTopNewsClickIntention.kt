/*
 * Click intention carrying the tapped top-news item's view model.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.mvi.viewmodel.MainTopNewsItemViewModel

data class MainTopNewsClickIntention(val model: MainTopNewsItemViewModel) : MainItemClickedIntention()
