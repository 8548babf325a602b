/*
 * Carries the typed query; EventsProcessor sends it as the Search Term attribute.
 */
package de.caldetix.yana.internal.search.mvi

data class StartSearchIntention(val query: String) : SearchIntention(), SearchEventIntention
