package de.caldetix.yana.search.mvi

/**
 * Represents an set of intentions.
 */
sealed class SearchIntention
