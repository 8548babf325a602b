/*
 * Adds a streamType column to comcards for DEV_0_43. If either statement fails, the exception is
 * logged and rethrown, and the transaction rolls back.
 */
package de.caldetix.yana.internal.db.room.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

import de.caldetix.yana.internal.db.DatabaseVersion

import timber.log.Timber

class Migration42To43 : Migration(
    DatabaseVersion.DEV_0_42.id(),
    DatabaseVersion.DEV_0_43.id()
) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // SQLite accepts a NOT NULL column added by ALTER TABLE only when it has a non-null
            // default. The DEFAULT therefore also fills 'top_news' into the existing rows.
            database.execSQL(
                "ALTER TABLE `comcards` ADD COLUMN `streamType` TEXT NOT NULL DEFAULT 'top_news'"
            )
            database.execSQL(
                "UPDATE `comcards` SET `streamType` = 'top_news' "
            )
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
