package de.caldetix.yana.internal.models.beans

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A custom analytics dimension as stored: its key and its last value.
 */
@Entity(tableName = "custom_dimension", indices = [Index(value = ["dimension_value"], unique = true)])
data class CustomDimension(
    @PrimaryKey
    @ColumnInfo(name = "dimension_key")
    val key: String,
    @ColumnInfo(name = "dimension_value")
    val value: String
)
