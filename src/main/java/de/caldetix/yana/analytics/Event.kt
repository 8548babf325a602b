/*
 * Sealed root of the analytics event types; AnalyticsEvent is one subclass.
 */
package de.caldetix.yana.analytics

sealed class Event
