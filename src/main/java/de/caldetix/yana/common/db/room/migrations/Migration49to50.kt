/*
 * Adds a nullable `custom_label` text column to `articles` for DEV_0_50, so existing rows read
 * NULL there; the ALTER runs in a transaction whose failure is logged with Timber and rethrown to
 * Room.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

import timber.log.Timber

class Migration49to50 : Migration(DatabaseVersion.DEV_0_49.id(), DatabaseVersion.DEV_0_50.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE articles ADD COLUMN custom_label TEXT")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
