/*
 * Adds four nullable video columns to `articles` for DEV_0_45; existing rows get NULL in each of
 * them.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

import timber.log.Timber

class Migration44to45 : Migration(DatabaseVersion.DEV_0_44.id(), DatabaseVersion.DEV_0_45.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // One ALTER per column, since SQLite's ADD COLUMN takes a single column. They share a
            // transaction, so if one fails the failure is logged and rethrown, and none of the
            // four remain.
            database.execSQL("ALTER TABLE `articles` ADD COLUMN `video_url` TEXT")
            database.execSQL("ALTER TABLE `articles` ADD COLUMN `video_thumbnail_url` TEXT")
            database.execSQL("ALTER TABLE `articles` ADD COLUMN `video_credits` TEXT")
            database.execSQL("ALTER TABLE `articles` ADD COLUMN `video_duration` REAL")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
