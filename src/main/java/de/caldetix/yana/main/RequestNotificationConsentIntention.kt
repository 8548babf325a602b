/*
 * Singleton intention with no payload; the object itself is the whole message.
 */
package de.caldetix.yana.main

object RequestNotificationConsentIntention
