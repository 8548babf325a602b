/*
 * Singleton intention with no data; EventsProcessor's sendEvent tags it as a voice-click event.
 */
package de.caldetix.yana.internal.search.mvi

object SearchVoiceIconClickedIntention : SearchIntention(), SearchEventIntention
