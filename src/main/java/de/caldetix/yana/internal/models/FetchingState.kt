package de.caldetix.yana.internal.models

/**
 * Root of the fetch states, which split into initial-fetch and load-more sealed branches.
 */
sealed class FetchingState
