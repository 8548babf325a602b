/*
 * Holds parameters and looks one up by type and exact qualifier; get throws when getOrNull finds
 * no match.
 */
package com.zendevia.di.parameter

class ParametersHolder(private val values: List<DiParameter> = emptyList()) {
    inline fun <reified T : Any> get(qualifier: String = ""): T {
        return getOrNull<T>(T::class.java, qualifier)
            ?: error("No value found for type ${T::class.java}")
    }

    fun <T : Any> getOrNull(
        clazz: Class<*>,
        qualifier: String,
    ): T? {
        // The first match in list order wins.
        return values.asSequence()
            .find { clazz.isInstance(it.entry) && it.qualifier == qualifier }
            ?.entry as? T
    }
}
