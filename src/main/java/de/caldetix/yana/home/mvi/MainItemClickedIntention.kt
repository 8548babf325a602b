package de.caldetix.yana.home.mvi

/**
 * Base intention for clicks on main items
 */
sealed class MainItemClickedIntention : MainIntention()
