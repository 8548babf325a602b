/*
 * Adds `is_licensed` to `read_it_later_article` for DEV_0_52; unlike the `articles` column it is
 * NOT NULL, which SQLite accepts only because DEFAULT 0 gives every existing row a value. Failures
 * are logged and rethrown.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

import timber.log.Timber

class Migration51to52 : Migration(DatabaseVersion.DEV_0_51.id(), DatabaseVersion.DEV_0_52.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE read_it_later_article ADD COLUMN is_licensed INTEGER NOT NULL DEFAULT 0")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
