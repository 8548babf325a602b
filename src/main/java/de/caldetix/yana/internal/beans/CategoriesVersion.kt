/*
 * Wraps an optional categories version string in a value type, with a JvmStatic create factory for
 * Java callers.
 */
package de.caldetix.yana.internal.beans

import de.caldetix.yana.internal.utils.option.Option

data class CategoriesVersion(

    /**
     * the current [version] of the categories.
     */
    val version: Option<String>
) {
    companion object {
        @JvmStatic
        fun create(version: Option<String>): CategoriesVersion {
            return CategoriesVersion(version)
        }
    }
}
