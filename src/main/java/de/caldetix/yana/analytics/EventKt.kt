/*
 * Converts structured events into analytics events; JvmName makes Java see this class as EventKt
 * rather than EventKtKt.
 */
@file:JvmName("EventKt")

package de.caldetix.yana.analytics

/**
 * action becomes the event name and Category is always set; Label, Property and Value are included
 * only when non-null.
 */
fun StructuredEvent.toAnalyticsEvent() : AnalyticsEvent {
    val attributes = mutableMapOf<String, Any?>()
    attributes["Category"] = category
    label?.let{attributes["Label"] = label}
    property?.let{attributes["Property"] = property}
    value?.let{attributes["Value"] = value}

    return AnalyticsEvent(eventName = action, attributes = attributes.toMap())
}
