/*
 * Room access to stored custom dimensions: insert one, update a value by key, read one by key, or
 * delete them all.
 */
package de.caldetix.yana.internal.models.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.caldetix.yana.internal.models.beans.CustomDimension

import io.reactivex.Maybe

@Dao
interface ICustomDimensionDao {

    /**
     * -1 when a dimension with that key is stored already.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertCustomDimension(customDimension: CustomDimension): Long

    /**
     * Returns the number of rows changed, which is 0 for an unknown key. The unique index on
     * dimension_value makes the update fail when another key already holds that value.
     */
    @Query("UPDATE OR FAIL custom_dimension SET dimension_value = :customDimensionValue WHERE dimension_key = :customDimensionKey")
    fun updateCustomDimension(customDimensionKey: String, customDimensionValue: String): Int

    @Query("DELETE FROM custom_dimension")
    fun clearCustomDimensions(): Int

    @Query("SELECT * FROM custom_dimension WHERE dimension_key = :customDimensionKey")
    fun getCustomDimension(customDimensionKey: String): Maybe<CustomDimension>
}
