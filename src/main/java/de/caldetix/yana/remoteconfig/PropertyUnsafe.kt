package de.caldetix.yana.remoteconfig

/**
 * Unsafe API for Property.
 */
object PropertyUnsafe {

    /**
     * JvmStatic lets Java call PropertyUnsafe.asConstant without going through INSTANCE.
     */
    @JvmStatic
    fun <V : Any> asConstant(property: Property<V>): V = property.asConstant()
}
