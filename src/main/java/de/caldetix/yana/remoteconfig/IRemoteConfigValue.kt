/*
 * Typed read views of a single remote config value.
 */
package de.caldetix.yana.remoteconfig

interface IRemoteConfigValue {
    fun asString(): String
    fun asLong(): Long
    fun asBoolean(): Boolean
    fun asDouble(): Double
}
