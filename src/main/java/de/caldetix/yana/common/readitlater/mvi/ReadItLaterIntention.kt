/*
 * Sealed root, so a when over these intentions can be exhaustive without else.
 */
package de.caldetix.yana.common.readitlater.mvi

sealed class ReadItLaterIntention
