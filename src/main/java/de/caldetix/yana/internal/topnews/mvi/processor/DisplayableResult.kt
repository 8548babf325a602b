/*
 * Sealed base for DisplayableFound and DisplayableNotFound, so a when over it can be exhaustive.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

sealed class DisplayableResult
