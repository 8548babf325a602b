/*
 * Adds `is_licensed` to `articles` for DEV_0_51 with a default of 0, which existing rows receive;
 * the column is nullable, so an insert can still store NULL explicitly. Failures are logged and
 * rethrown.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

import timber.log.Timber

class Migration50to51 : Migration(DatabaseVersion.DEV_0_50.id(), DatabaseVersion.DEV_0_51.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("ALTER TABLE articles ADD COLUMN is_licensed INTEGER DEFAULT 0")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
