package de.caldetix.yana.internal.models.beans

import androidx.room.TypeConverter
import java.util.Date

/**
 * Converts dates from and to long
 */
class Converters {
    /**
     * Converts dates from long
     */
    @TypeConverter
    fun dateFromLong(value: Long?) = value?.let {
        Date(it)
    }

    /**
     * Stores epoch milliseconds, the unit dateFromLong reads; null stays null.
     */
    @TypeConverter
    fun dateToLong(date: Date?) = date?.time
}
