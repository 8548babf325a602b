/*
 * Rebuilds read_it_later_article for DEV_0_41. It copies the rows into a new table that adds a
 * `read` column and then swaps that table in under the old name. Create, copy, drop and rename all
 * run in one transaction, so they take effect together or not at all.
 */
package de.caldetix.yana.internal.db.room.migrations

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.migration.Migration

import de.caldetix.yana.internal.db.DatabaseVersion

class Migration40To41 : Migration(
    DatabaseVersion.DEV_0_40.id(),
    DatabaseVersion.DEV_0_41.id()
) {

    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            database.beginTransaction()
            // Besides the columns copied below, the new table has `read` INTEGER NOT NULL and an
            // autoincrementing _id. The copy does not include _id, so copied rows receive fresh
            // _id values.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS `read_it_later_article_TEMP` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                                     `article_timestamp` INTEGER, `article_id` TEXT NOT NULL, `article_image_url` TEXT, `article_external_id` TEXT,
                                     `article_content_type` TEXT, `article_url` TEXT NOT NULL, `article_preview` TEXT NOT NULL, `article_title` TEXT NOT NULL,
                                     `short_title` TEXT, `article_source` TEXT NOT NULL, `article_source_id` TEXT, `ner_tags` TEXT NOT NULL,
                                     `article_stream_type` TEXT NOT NULL, `article_kind` TEXT NOT NULL, `article_publish_time` INTEGER,
                                     `article_premium` INTEGER, `article_category` TEXT, `article_subcategories` TEXT, `article_metadata` TEXT,
                                     `show_image` INTEGER NOT NULL, `author_name` TEXT, `source_intro` TEXT, `deduplication_ids` TEXT NOT NULL,
                                     `photo_credits` TEXT, `preview_image` TEXT, `read` INTEGER NOT NULL, `article_note_type` TEXT, `article_note_type_localized_name` TEXT)"""
            )
            // The index already carries the final table's name. SQLite keeps an index with its
            // table through a rename, so after the swap it belongs to read_it_later_article.
            // Because it exists before the copy, duplicate article_id values in the old table make
            // the INSERT fail and the whole transaction roll back.
            database.execSQL(
                "CREATE UNIQUE INDEX IF NOT EXISTS `index_read_it_later_article_article_id` ON `read_it_later_article_TEMP` (`article_id`)"
            )
            // The two column lists pair up by position, and the constant 0 fills `read`. For
            // example, a row with article_id 'a1' is copied with read = 0.
            database.execSQL(
                """INSERT INTO `read_it_later_article_TEMP`
                    (article_id, article_title, article_preview, article_url, article_image_url, article_external_id, article_content_type, article_source,
                    article_source_id, article_stream_type, article_kind, article_publish_time, article_note_type, article_note_type_localized_name,
                    article_premium, article_timestamp, article_category, article_subcategories, article_metadata, author_name, show_image, short_title,
                    source_intro, deduplication_ids, photo_credits, ner_tags, read)
                    SELECT article_id, article_title, article_preview, article_url, article_image_url, article_external_id, article_content_type,
                    article_source, article_source_id, article_stream_type, article_kind, article_publish_time, article_note_type,
                    article_note_type_localized_name, article_premium, article_timestamp, article_category, article_subcategories, article_metadata,
                    author_name, show_image, short_title, source_intro, deduplication_ids, photo_credits, ner_tags, 0 FROM `read_it_later_article`"""
            )
            // The old table is dropped only after the copy, so its rows are removed only once they
            // are in the TEMP table.
            database.execSQL("DROP TABLE `read_it_later_article`")
            // After the rename, the table has the name that later migrations such as 41 to 42
            // refer to.
            database.execSQL("ALTER TABLE `read_it_later_article_TEMP` RENAME TO `read_it_later_article`")
            // Without this call, endTransaction rolls back every statement above. This is what
            // happens when any execSQL throws before reaching this line.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }
}
