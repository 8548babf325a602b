package de.caldetix.yana.comcard.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import de.caldetix.yana.comcard.StreamType

/**
 * A stored com card; attributes hold the card's attribute map as a JSON string.
 */
@Entity(tableName = "comcards", indices = [Index(value = ["id"], unique = true)])
data class ComCardEntity(
    @PrimaryKey(autoGenerate = true) val _id: Long? = null,
    val html: String,
    val name: String,
    val id: String,
    val attributes: String,
    val extraJson: String?,
    val streamType: StreamType
)
