package de.caldetix.yana.internal.beans.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room table. A databaseId of 0 lets Room assign the key on insert.
 */
@Entity(tableName = "translation")
data class TranslationEntity(

    @PrimaryKey(autoGenerate = true) val databaseId: Long = 0,
    val categoryId: String,
    val language: String,
    val translation: String

) {
    companion object {

    }
}
