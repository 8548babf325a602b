/*
 * Stream kinds; name is compared with each card's streamType value.
 */
package de.caldetix.yana.contentcard.usecase

sealed class ContentCardStreamType(val name: String)
