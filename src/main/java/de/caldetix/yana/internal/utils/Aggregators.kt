/*
 * Helpers that copy collections into sets or lists, or wrap lists as read-only views.
 */
package de.caldetix.yana.internal.utils

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

/**
 * Simple aggregators to convert collections
 */
object Aggregators {
    @JvmStatic
    fun <T> toSet(
        collection: Collection<T>
    ): Set<T> {
        return HashSet(collection)
    }

    fun <T> toList(
        collection: Collection<T>
    ): List<T> {
        return ArrayList(collection)
    }

    fun <T> unmodifiableList(list: List<T>): List<T> {
        // This wraps the list without copying it, so later changes to the backing list show
        // through the view.
        return Collections.unmodifiableList<T>(list)
    }

    @JvmStatic
    fun <T> collectionToList(collection: Collection<T>) =
        unmodifiableList(Aggregators.toList(collection))

    fun <T> setToList(set: Set<T>): List<T> =
        ArrayList(set)
}
