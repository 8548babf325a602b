package de.caldetix.yana.home.mvi

/**
 * OnBoarding item clicked
 */
internal object MainOnBoardingItemClickedIntention : OpenMyNewsIntention()
