/*
 * One shared instance for other card types, keeping base defaults.
 */
package de.caldetix.yana.contentcard.provider

object UnknownContentCard : ContentCard()
