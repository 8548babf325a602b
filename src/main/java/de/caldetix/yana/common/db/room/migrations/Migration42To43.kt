/*
 * Adds a required `streamType` text column to `comcards` for DEV_0_43, inside a transaction that
 * logs and rethrows any failure.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

import timber.log.Timber

class Migration42To43 : Migration(DatabaseVersion.DEV_0_42.id(), DatabaseVersion.DEV_0_43.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // set default value for missing columns
        database.beginTransaction()
        try {
            // SQLite allows adding a NOT NULL column only when it has a non-null default, so the
            // DEFAULT clause is required here.
            database.execSQL("ALTER TABLE `comcards` ADD COLUMN `streamType` TEXT NOT NULL DEFAULT 'top_news'")
            database.execSQL("UPDATE `comcards` SET `streamType` = 'top_news' ")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
