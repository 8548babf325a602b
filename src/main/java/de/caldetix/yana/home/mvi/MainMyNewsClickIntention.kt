package de.caldetix.yana.home.mvi

import de.caldetix.yana.home.mvi.viewmodel.MainMyNewsItemViewModel

/**
 * MainMyNewsClickIntention class
 */
internal data class MainMyNewsClickIntention(
    val model: MainMyNewsItemViewModel
) : MainItemClickedIntention()
