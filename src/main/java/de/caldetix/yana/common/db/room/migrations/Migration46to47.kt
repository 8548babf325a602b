/*
 * Rebuilds `articles` for DEV_0_47 with a table-level UNIQUE constraint on `article_id` that
 * resolves conflicts by REPLACE. Rows are copied into a temporary table of the new shape, then the
 * old table is dropped and the new one is renamed into its place. Every step runs in one
 * transaction that is committed only when setTransactionSuccessful is reached; an exception rolls
 * it back and propagates to Room.
 */
package de.caldetix.yana.common.db.room.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.caldetix.yana.common.db.DatabaseVersion

/**
 * Room uses the start and end versions to pick this step when it upgrades a database stored at
 * DEV_0_46.
 */
class Migration46to47 : Migration(DatabaseVersion.DEV_0_46.id(), DatabaseVersion.DEV_0_47.id()) {
    override fun migrate(database: SupportSQLiteDatabase) {

        try {
            database.beginTransaction()

            // Create a temporary table with the new schema, `article_id` is unique
            database.execSQL("CREATE TABLE IF NOT EXISTS `articles_TEMP` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT,\n" +
                    "                                     \n" +
                    "                                     `article_id` TEXT NOT NULL, `article_title` TEXT NOT NULL,\n" +
                    "                                     `article_preview` TEXT NOT NULL,\n" +
                    "                                     `article_url` TEXT, `article_image_url` TEXT, `article_external_id` TEXT, \n" +
                    "                                     `article_content_type` TEXT, `article_source` TEXT,\n" +
                    "                                     `article_source_id` TEXT, `article_stream_type` TEXT NOT NULL,\n" +
                    "                                     `article_kind` TEXT NOT NULL, `article_publish_time` INTEGER, `article_note_type` TEXT,\n" +
                    "                                     `article_note_type_localized_name` TEXT, `article_premium` INTEGER,\n" +
                    "                                     `article_timestamp` INTEGER, `article_category` TEXT, `article_subcategories` TEXT,\n" +
                    "                                     `article_metadata` TEXT, `author_name` TEXT, `show_image` INTEGER DEFAULT 1,\n" +
                    "                                     `short_title` TEXT, `source_intro` TEXT, \n" +
                    "                                     `deduplication_ids` TEXT, `photo_credits` TEXT,\n" +
                    "                                     `ner_tags` TEXT, `preview_image` TEXT,\n" +
                    "                                     `video_url` TEXT, `video_credits` TEXT,\n" +
                    "                                     `video_thumbnail_url` TEXT, `video_duration` REAL,\n" +
                    "                                       UNIQUE (`article_id`) ON CONFLICT REPLACE)")

            // Columns are named on both sides, so their order in the new table does not matter,
            // and `_id` is left out, so AUTOINCREMENT assigns fresh ids in insertion order. With
            // ON CONFLICT REPLACE, old rows that share an `article_id` do not fail the copy: each
            // later insert deletes the earlier row. For example, two rows with `article_id` 'a'
            // leave only the one SQLite copied second. `show_image` is copied as stored, so its
            // DEFAULT 1 applies only to later inserts that omit the column.
            database.execSQL("INSERT INTO `articles_TEMP` (`article_id`, `article_title`,\n" +
                    "                                     `article_preview`,\n" +
                    "                                     `article_url`, `article_image_url`, `article_external_id`,\n" +
                    "                                     `article_content_type`, `article_source`,`article_source_id`,\n" +
                    "                                      `article_stream_type`,\n" +
                    "                                     `article_kind`, `article_publish_time`, `article_note_type`,\n" +
                    "                                     `article_note_type_localized_name`, `article_premium`,\n" +
                    "                                     `article_timestamp`,`article_category`, `article_subcategories`,\n" +
                    "                                     `article_metadata`, `author_name`, `show_image`,\n" +
                    "                                     `short_title`,`source_intro`,\n" +
                    "                                     `deduplication_ids`, `photo_credits`,\n" +
                    "                                     `ner_tags`, `preview_image`,`video_url`, `video_credits`,\n" +
                    "                                     `video_thumbnail_url`, `video_duration`)\n" +
                    "                    SELECT `article_id`, `article_title`,\n" +
                    "                                     `article_preview`,\n" +
                    "                                     `article_url`, `article_image_url`, `article_external_id`,\n" +
                    "                                     `article_content_type`, `article_source`,`article_source_id`,\n" +
                    "                                      `article_stream_type`,\n" +
                    "                                     `article_kind`, `article_publish_time`, `article_note_type`,\n" +
                    "                                     `article_note_type_localized_name`, `article_premium`,\n" +
                    "                                     `article_timestamp`, `article_category`, `article_subcategories`,\n" +
                    "                                     `article_metadata`, `author_name`, `show_image`,\n" +
                    "                                     `short_title`, `source_intro`,\n" +
                    "                                     `deduplication_ids`, `photo_credits`,\n" +
                    "                                     `ner_tags`, `preview_image`,`video_url`, `video_credits`,\n" +
                    "                                     `video_thumbnail_url`, `video_duration` FROM `articles`")

            // Swap the tables
            database.execSQL("DROP TABLE `articles`")
            // Dropping `articles` first frees its name for the rename; the drop also removes that
            // table's own indexes, so the new table keeps only the index behind its UNIQUE
            // constraint.
            database.execSQL("ALTER TABLE `articles_TEMP` RENAME TO `articles`")

            // Reached only after the copy and the swap have both succeeded; without it,
            // endTransaction rolls back and `articles` keeps its old shape.
            database.setTransactionSuccessful()
        } finally {
            // Runs whether or not a statement threw, so the transaction is closed either way; an
            // exception is not caught here and reaches Room.
            database.endTransaction()
        }
    }
}
