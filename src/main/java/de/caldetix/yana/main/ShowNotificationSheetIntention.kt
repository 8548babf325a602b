/*
 * Singleton intention with no payload; every dispatch uses the same instance.
 */
package de.caldetix.yana.main

object ShowNotificationSheetIntention
