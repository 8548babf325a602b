/*
 * Room access to the translations table: a bulk insert that skips each row conflicting with a
 * stored one, and a read of all rows.
 */
package de.caldetix.yana.internal.models.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.caldetix.yana.internal.beans.entity.TranslationEntity

@Dao
interface ITranslationDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTranslations(vararg translationsEntities: TranslationEntity)

    @Query("SELECT * from translations")
    fun getTranslations(): List<TranslationEntity>
}
