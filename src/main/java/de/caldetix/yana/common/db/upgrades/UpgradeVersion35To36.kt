/*
 * Creates the read_it_later_article table for the step from 35 to 36, holding saved articles in a
 * column set that includes ner_tags and article_subcategories from the two preceding upgrades.
 */
package de.caldetix.yana.common.db.upgrades

import de.caldetix.yana.common.db.DatabaseVersion

/**
 * IF NOT EXISTS leaves an existing table untouched. Because article_id is unique with ON CONFLICT
 * REPLACE, saving the same article again deletes the earlier row and inserts the new one, which
 * gets a fresh _id if none is given.
 */
class UpgradeVersion35To36 : UpgradeVersion(DatabaseVersion.DEV_0_35, DatabaseVersion.DEV_0_36,
        {
            """
        CREATE TABLE IF NOT EXISTS read_it_later_article
        (_id INTEGER PRIMARY KEY AUTOINCREMENT,
        article_id TEXT NOT NULL,
        article_title TEXT NOT NULL,
        article_preview TEXT NOT NULL,
        article_url TEXT NOT NULL,
        article_image_url TEXT,
        article_source TEXT,
        article_stream_type TEXT NOT NULL,
        article_kind TEXT NOT NULL,
        article_publish_time INTEGER,
        article_note_type TEXT,
        article_premium INTEGER,
        article_timestamp INTEGER,
        article_category TEXT,
        article_metadata TEXT,
        author_name TEXT,
        show_image INTEGER DEFAULT 1,
        short_title TEXT,
        article_note_type_localized_name TEXT,
        article_external_id TEXT,
        article_content_type TEXT,
        article_source_id TEXT,
        source_intro TEXT,
        deduplication_ids TEXT,
        photo_credits TEXT,
        ner_tags TEXT,
        article_subcategories TEXT,
        UNIQUE (article_id) ON CONFLICT REPLACE)"""
        })
