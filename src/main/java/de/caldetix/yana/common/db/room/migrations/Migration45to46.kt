/*
 * Drops the `comcards` table for DEV_0_46, along with its data and indexes; IF EXISTS keeps the
 * step from failing when the table is already missing, and any other error is logged and rethrown.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

import timber.log.Timber

class Migration45to46 : Migration(DatabaseVersion.DEV_0_45.id(), DatabaseVersion.DEV_0_46.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            database.execSQL("DROP TABLE IF EXISTS `comcards`")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
