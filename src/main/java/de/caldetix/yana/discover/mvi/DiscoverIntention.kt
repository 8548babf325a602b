/*
 * Sealed root of intents such as DiscoverInitialIntention, allowing exhaustive when checks.
 */
package de.caldetix.yana.discover.mvi

sealed class DiscoverIntention
