/*
 * Supplies the SQL that creates the initial schema of five tables. The constructor hands one
 * method reference per table to VersionProducer, which keeps them in the given order and returns
 * them from queryProducers(); a string is built only when its function is called. Every table has
 * an autoincrement _id key and a UNIQUE constraint with ON CONFLICT REPLACE, so an insert matching
 * an existing row deletes that row first.
 */
package de.caldetix.yana.common.db;

public final class InitialVersion extends VersionProducer {

    public InitialVersion() {
        super(InitialVersion::createArticles,
              InitialVersion::createBlackLists,
              InitialVersion::createCategories,
              InitialVersion::createEvents,
              InitialVersion::createUsers);
    }

    private static String createArticles() {
        // Re-inserting an existing article_id replaces the row, so it gets a new _id unless _id is
        // supplied.
        return "CREATE TABLE articles (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "article_id TEXT NOT NULL, " +
            "article_title TEXT NOT NULL, " +
            "article_preview TEXT NOT NULL, " +
            "article_url TEXT NOT NULL, " +
            "article_image_url TEXT, " +
            "article_source TEXT, " +
            "article_stream_type TEXT NOT NULL, " +
            "article_kind TEXT NOT NULL, " +
            "article_publish_time INTEGER, " +
            "article_note_type TEXT, " +
            "article_premium INTEGER, " +
            // article id has to be unique.
            "UNIQUE (article_id) ON CONFLICT REPLACE" +
            ")";
    }

    private static String createBlackLists() {
        // Uniqueness is on the pair, so one article can be listed once per stream type.
        return "CREATE TABLE black_lists (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "bl_stream_type TEXT NOT NULL, " +
            "bl_article_id TEXT NOT NULL, " +
            // stream type and article id have to be unique.
            "UNIQUE (bl_stream_type, " +
            "bl_article_id) ON CONFLICT REPLACE" +
            ")";
    }

    private static String createCategories() {
        return "CREATE TABLE categories (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "category_id TEXT NOT NULL, " +
            "category_name TEXT, " +
            "category_weight REAL, " +
            "category_parent TEXT, " +
            "UNIQUE (category_id) ON CONFLICT REPLACE" +
            ")";
    }

    private static String createEvents() {
        // Only the latest event per type and article survives; a replace drops the earlier date
        // and time spent.
        return "CREATE TABLE events (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "event_type TEXT NOT NULL, " +
            "event_article_id TEXT NOT NULL, " +
            "event_date INTEGER, " +
            "event_time_spent INTEGER, " +
            "processing INTEGER, " +
            // event type and article id have to be unique.
            "UNIQUE (event_type, " +
            "event_article_id) ON CONFLICT REPLACE" +
            ")";
    }

    private static String createUsers() {
        // A second insert for the same user_id replaces the stored name and token.
        return "CREATE TABLE users (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "user_id TEXT NOT NULL, " +
            "user_name TEXT NOT NULL, " +
            "user_token TEXT NOT NULL, " +
            "user_picture TEXT, " +
            // user id has to be unique.
            "UNIQUE (user_id) ON CONFLICT REPLACE" +
            ")";
    }
}
