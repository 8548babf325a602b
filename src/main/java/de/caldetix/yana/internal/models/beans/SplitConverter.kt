package de.caldetix.yana.internal.models.beans

import androidx.room.TypeConverter
import de.caldetix.yana.internal.utils.TextUtils

/**
 * Converter which is used to split tuples and join them again
 */
class SplitConverter {
    /**
     * Splits a pipe-delimited string into its tuples
     */
    @TypeConverter
    fun fromString(tuples: String?) =
        tuples?.takeIf { it.isNotEmpty() }?.split("|") ?: emptyList()

    /**
     * Joins the tuples with a pipe delimiter
     */
    @TypeConverter
    fun toString(tuples: List<String>?): String =
        TextUtils.join("|", tuples ?: emptyList<String>())
}
