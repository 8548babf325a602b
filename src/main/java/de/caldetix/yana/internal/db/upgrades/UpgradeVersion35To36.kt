/*
 * Moves the schema from DEV_0_35 to DEV_0_36 by creating the read_it_later_article table, whose
 * columns include ner_tags and article_subcategories, the fields that the two preceding upgrades
 * add to articles.
 */
package de.caldetix.yana.internal.db.upgrades

import de.caldetix.yana.internal.db.DatabaseVersion

import rx.functions.Func0

/**
 * IF NOT EXISTS leaves an existing table untouched instead of failing. The UNIQUE article_id with
 * ON CONFLICT REPLACE means saving the same article twice keeps one row.
 */
class UpgradeVersion35To36 : UpgradeVersion(
        DatabaseVersion.DEV_0_35,
        DatabaseVersion.DEV_0_36,
        Func0 {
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
        }
)
