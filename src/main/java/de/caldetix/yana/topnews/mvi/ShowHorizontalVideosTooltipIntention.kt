/*
 * Stateless intention asking top news to show the horizontal videos tooltip.
 */
package de.caldetix.yana.topnews.mvi

object ShowHorizontalVideosTooltipIntention : TopNewsIntention()
