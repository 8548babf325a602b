/*
 * Marker throwable for a search with no results; built with no message, so its message is null.
 */
package de.caldetix.yana.internal.search.mvi.errors

class NoSearchResultsException : Throwable()
