/*
 * Throwable subclass that carries no message or cause, so its message is null.
 */
package de.caldetix.yana.search.mvi.errors

class NoSearchResultsException : Throwable()
