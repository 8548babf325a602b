/*
 * A named analytics event with an attribute map, compared by value. Two events are equal when
 * their names match and their maps hold the same entries in any order; hashCode is 31 * name hash
 * + attributes hash.
 */
package de.caldetix.yana.analytics

class AnalyticsEvent(
    val eventName: String,
    val attributes: Map<String, Any?> = mapOf()
) : Event() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false
        if (eventName != other.eventName) return false
        if (attributes != other.attributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnalyticsEvent(eventName=$eventName, attributes=$attributes)"
    }
}
