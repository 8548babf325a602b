/*
 * Selects cards whose streamType equals "topnews" when filtering the stream.
 */
package de.caldetix.yana.contentcard.usecase

object ContentCardStreamTypeTopNews : ContentCardStreamType("topnews")
