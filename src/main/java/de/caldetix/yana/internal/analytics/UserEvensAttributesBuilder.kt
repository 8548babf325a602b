/*
 * Collects event attributes in one map. As a singleton, every injection point shares that map, and
 * build returns the map itself, not a copy.
 */
package de.caldetix.yana.internal.analytics

import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserEvensAttributesBuilder
@Inject
constructor() {
    private val attributes = HashMap<String, Any>(2)

    fun withStreamTypeAttribute(streamOrigin: String): UserEvensAttributesBuilder {
        attributes["streamType"] = streamOrigin
        return this
    }

    fun build(): Map<String, Any> = attributes
}
