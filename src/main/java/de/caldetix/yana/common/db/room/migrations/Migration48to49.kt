package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

import timber.log.Timber

class Migration48to49 : Migration(DatabaseVersion.DEV_0_48.id(), DatabaseVersion.DEV_0_49.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.beginTransaction()
        try {
            // IF EXISTS keeps this from failing when `followed_topics` is already absent. A
            // failure is logged and rethrown.
            database.execSQL("DROP TABLE IF EXISTS `followed_topics`")
            database.setTransactionSuccessful()
        } catch (e: Exception) {
            Timber.e(e, "Failed to execute the code block in a transaction.")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
