/*
 * Marker intention for a main activity pause that carries no data.
 */
package de.caldetix.yana.unified_stream

object MainActivityPauseIntention
