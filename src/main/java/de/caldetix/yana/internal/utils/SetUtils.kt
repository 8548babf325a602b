package de.caldetix.yana.internal.utils

/**
 * Provides util functions used on Sets
 */
object SetUtils {
    /**
     * Computes the delta between two sets
     *
     * @param first the first set
     * @param second the second set
     * @param T the elements must have the same type
     *
     * @return a map with the difference between first and second. A true value means that an item
     * is in the second set but not in the first. A false value means that an item of the first set
     * is missing from the second
     *
     */
    @JvmStatic
    fun <T> getDelta(first: Set<T>, second: Set<T>): Map<T, Boolean> {
        val mutableSet = HashSet<T>(first) // We create a new (mutable) set from the first set
        val positiveNegativeMap = HashMap<T, Boolean>() // Return map
        for (element in second) {
            if (!mutableSet.contains(element)) {
                // When the element is not contained, it was added
                positiveNegativeMap[element] = true
            } else {
                mutableSet.remove(element) // When element is contained remove it
            }
        }

        for (element in mutableSet) {
            // The remaining items in mutable set must have been deleted from the second set.
            positiveNegativeMap[element] = false
        }
        return positiveNegativeMap
    }

    /**
     * Converts a set of T to an HashMap<T,V>
     *
     * @param items the set to be converted
     * @param v the default value
     * @param T the elements must have the same type
     *
     * @return an HashMap<T,V>
     */
    @JvmStatic
    fun <T, V> toMapWithDefaultValue(items: Set<T>, v: V): Map<T, V> {
        return java.util.HashMap<T, V>(items.size).apply {
            items.forEach { key ->
                put(key, v)
            }
        }
    }
}
