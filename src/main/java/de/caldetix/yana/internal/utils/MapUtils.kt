/*
 * Scans a map's entries in iteration order and returns the first value whose key and value pass
 * the predicate, wrapped by Option.ofObj; later matches are never checked, and no match or an
 * empty map gives Option.none.
 */
package de.caldetix.yana.internal.utils

import de.caldetix.yana.internal.utils.option.Option

object MapUtils {
    @JvmStatic
    fun <K, V> findValue(map: Map<K, V>, predicate: (K, V) -> Boolean): Option<V> = with(map) {
        Preconditions.checkNotNull(this, "Map cannot be null.")
        Preconditions.checkNotNull(predicate, "Predicate cannot be null.")
        for (entry in this) {
            with(entry) {
                if (predicate(key, value)) {
                    return Option.ofObj(value)
                }
            }
        }
        return Option.none<V>()
    }
}
