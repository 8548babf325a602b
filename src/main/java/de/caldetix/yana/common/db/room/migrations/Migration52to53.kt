/*
 * Moves the database from version 52 to 53 by rebuilding the translations table so that each pair
 * of category id and language can occur only once. The new table is created under a temporary
 * name, filled from the old one and then swapped in by drop and rename, all in one transaction
 * that commits only if every statement ran.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import de.caldetix.yana.common.db.DatabaseVersion

class Migration52to53 : Migration(DatabaseVersion.DEV_0_52.id(), DatabaseVersion.DEV_0_53.id()) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.beginTransaction()

            // With ON CONFLICT REPLACE, copied rows that repeat a category and language pair
            // overwrite the earlier row instead of failing the insert, so duplicates collapse to
            // one.
            database.execSQL("""CREATE TABLE IF NOT EXISTS `translations_temp` 
            (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 
                `names_category_id` TEXT NOT NULL,
                `names_lang` TEXT NOT NULL,
                `names_translation` TEXT NOT NULL, 
                UNIQUE (names_category_id, names_lang) ON CONFLICT REPLACE)""".trimIndent())

            database.execSQL("""INSERT INTO `translations_temp` 
                (`_id`,
                `names_category_id`,
                `names_lang`,
                `names_translation`)
                SELECT 
                `_id`,
                `names_category_id`,
                `names_lang`,
                `names_translation` from `translations`""".trimIndent())

            // The old table has to go before the rename, because its name is still taken until
            // then.
            database.execSQL("DROP TABLE `translations`")

            database.execSQL("ALTER TABLE `translations_temp` RENAME TO `translations`")

            database.setTransactionSuccessful()
        } finally {
            // If setTransactionSuccessful was never reached, ending the transaction rolls back
            // every step, leaving the old table in place.
            database.endTransaction()
        }
    }
}
