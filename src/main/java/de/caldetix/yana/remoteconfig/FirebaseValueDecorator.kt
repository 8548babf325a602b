/*
 * Adapts a Firebase remote config value to IRemoteConfigValue by passing each typed read (long,
 * double, string, boolean) straight through to the wrapped value.
 */
package de.caldetix.yana.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

class FirebaseValueDecorator(
        private val value: FirebaseRemoteConfigValue
) : IRemoteConfigValue {

    override fun asLong(): Long {
        return value.asLong()
    }

    override fun asDouble(): Double {
        return value.asDouble()
    }

    override fun asString(): String = value.asString()

    override fun asBoolean(): Boolean {
        return value.asBoolean()
    }
}
