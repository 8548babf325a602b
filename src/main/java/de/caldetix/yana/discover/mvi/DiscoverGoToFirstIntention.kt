package de.caldetix.yana.discover.mvi

/**
 *  Reset list to first placement
 */
interface DiscoverGoToFirstIntention
