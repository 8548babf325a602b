/*
 * Selects cards whose streamType equals "mynews" when filtering the stream.
 */
package de.caldetix.yana.contentcard.usecase

object ContentCardStreamTypeMyNews : ContentCardStreamType("mynews")
