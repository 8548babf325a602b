/*
 * Singleton intention without data, part of the sealed StreamIntention hierarchy.
 */
package de.caldetix.yana.stream.mvi

object StreamInitialIntention : StreamIntention()
