/*
 * Sealed root type, so when-expressions over intentions can be checked for exhaustiveness.
 */
package de.caldetix.yana.topnews.mvi

sealed class TopNewsIntention
