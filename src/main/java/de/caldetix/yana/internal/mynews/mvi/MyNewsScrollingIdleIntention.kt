package de.caldetix.yana.internal.mynews.mvi

/**
 * This is an intention which is dispatched when scrolling is idle and the
 * selected index will be updated no matter what.
 */
internal object MyNewsScrollingIdleIntention : MyNewsIntention()
