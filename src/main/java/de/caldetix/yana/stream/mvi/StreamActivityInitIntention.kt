/*
 * Singleton marker without members, declared outside the StreamIntention hierarchy.
 */
package de.caldetix.yana.stream.mvi

object StreamActivityInitIntention
