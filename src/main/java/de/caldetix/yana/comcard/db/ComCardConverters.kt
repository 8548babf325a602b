/*
 * Room stores a StreamType column as its tag string and reads it back through the StreamType
 * constructor.
 */
package de.caldetix.yana.comcard.db

import androidx.room.TypeConverter

import de.caldetix.yana.comcard.StreamType

/**
 * Room stores a [StreamType] as its tag.
 */
class ComCardConverters {

    @TypeConverter
    fun comCardStreamTypeToString(streamType: StreamType): String = streamType.tag

    /**
     * Any stored string is turned back into a StreamType; no check is made here.
     */
    @TypeConverter
    fun stringToComCardStreamType(tag: String): StreamType = StreamType(tag)
}
