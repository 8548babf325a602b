/*
 * Singleton marker without members, likewise outside the StreamIntention hierarchy.
 */
package de.caldetix.yana.stream.mvi

object StreamActivityResumeIntention
