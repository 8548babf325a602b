package de.caldetix.yana.remoteconfig

import io.reactivex.Flowable

/**
 * Helper to create a remote config property for testing.
 *
 */
object TestProperty {
    /**
     * Creates a remote config property that will be posting its value to its stream once.
     *
     * @param value will be emitted once.
     * @return [Property] that will emit your value.
     */
    @JvmStatic
    fun <T : Any> createProperty(value: T): Property<T> =
        Property(
            "",
            { value },
            { Flowable.concat(Flowable.just(Value(value)), Flowable.never()) },
            { Value(value) }
        )

    /**
     * Each accessor works only when the runtime type matches exactly. Any other type throws
     * IllegalArgumentException.
     */
    private class Value<T>(private val value: T) : IRemoteConfigValue {
        // An Int fails here: createProperty(5).asLong() throws, so test values for Long keys need
        // 5L.
        override fun asLong(): Long = when (value) {
            is Long -> value
            else -> throw IllegalArgumentException("Not a Long value")
        }

        override fun asDouble(): Double = when (value) {
            is Double -> value
            else -> throw IllegalArgumentException("Not a Double value")
        }

        override fun asString(): String = when (value) {
            is String -> value
            else -> throw IllegalArgumentException("Not a String value")
        }

        override fun asBoolean(): Boolean = when (value) {
            is Boolean -> value
            else -> throw IllegalArgumentException("Not a Boolean value")
        }
    }
}
