package de.caldetix.yana.internal.models.beans

import androidx.room.TypeConverter
import de.caldetix.yana.internal.beans.Metadata

/**
 * Converts metadata from and to string
 */
class MetadataConverter {
    /**
     * Converts metadata from string
     */
    @TypeConverter
    fun metadataFromString(value: String?) = value?.let {
        Metadata(it)
    }

    /**
     * Stores the json string that metadataFromString hands back to the Metadata constructor.
     */
    @TypeConverter
    fun metadataToString(metadata: Metadata?) = metadata?.json
}
