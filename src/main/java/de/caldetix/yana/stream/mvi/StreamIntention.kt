/*
 * Sealed root of stream intentions, so a when over them can be exhaustive.
 */
package de.caldetix.yana.stream.mvi

sealed class StreamIntention
