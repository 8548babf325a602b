/*
 * Room DAO over the comcards table: insert or replace, delete by card id, and observe by stream
 * type.
 */
package de.caldetix.yana.comcard.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.caldetix.yana.comcard.StreamType

import io.reactivex.Flowable

/**
 * The comcards table (rows of [ComCardEntity]); the card's own id is unique.
 */
@Dao
interface IComCardDao {

    /**
     * Because the card id is unique, inserting an existing id replaces the old row; returns the
     * new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(comCard: ComCardEntity): Long

    /**
     * Returns the number of rows deleted, which is 0 for an unknown id.
     */
    @Query("DELETE FROM comcards WHERE id = :cardId")
    fun remove(cardId: String): Int

    /**
     * Room's Flowable emits again whenever the table changes.
     */
    @Query("SELECT * FROM comcards WHERE streamType = :streamType")
    fun selectAll(streamType: StreamType): Flowable<List<ComCardEntity>>
}
