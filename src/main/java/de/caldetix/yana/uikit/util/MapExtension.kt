/*
 * Get-or-create lookup for mutable maps, where the factory runs only when the key has no value.
 */
package de.caldetix.yana.uikit.util

fun <K, V : Any> MutableMap<K, V>.putIfAbsent(key: K, value: (K) -> V): V {
    // V is non-null, so a null lookup here means the key is absent.
    when (val mapValue = this[key]) {
        null -> {
            val newValue = value(key)
            put(key, newValue)
            return newValue
        }
        else -> {
            return mapValue
        }
    }
}
