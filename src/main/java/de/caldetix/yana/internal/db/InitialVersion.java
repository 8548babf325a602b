/*
 * Supplies the SQL for the first database schema. Six static producers go to VersionProducer, each
 * returning one CREATE TABLE statement for articles, black lists, categories, events, translations
 * or users. Every table has an autoincrement _id primary key and a UNIQUE constraint with ON
 * CONFLICT REPLACE. Inserting a row that repeats the unique columns therefore replaces the
 * existing row instead of failing.
 */
package de.caldetix.yana.internal.db;

public final class InitialVersion extends VersionProducer {

    /**
     * The order of these method references is the order of the collection later returned by
     * queryProducers().
     */
    public InitialVersion() {
        super(
        // Article table
        InitialVersion::createArticles,
        // Black lists table
        InitialVersion::createBlackLists,
        // Categories table
        InitialVersion::createCategories,
        // Events table
        InitialVersion::createEvents,
        // Translations table
        InitialVersion::createTranslations,
        // Users table
        InitialVersion::createUsers);
    }

    /**
     * Uniqueness is on article_id alone, so storing an article again with the same id replaces
     * every column of the old row.
     */
    private static String createArticles() {
        return "CREATE TABLE articles " +
            "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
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
            "UNIQUE (article_id) ON CONFLICT REPLACE" + ")";
    }

    /**
     * The unique pair is stream type plus article id. Saving (stream A, article 7) twice leaves
     * one row, while (stream B, article 7) adds a second row.
     */
    private static String createBlackLists() {
        return "CREATE TABLE black_lists " +
            "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "bl_stream_type TEXT NOT NULL, " +
            "bl_article_id TEXT NOT NULL, " +
            "UNIQUE (bl_stream_type, bl_article_id) ON CONFLICT REPLACE" + ")";
    }

    private static String createCategories() {
        return "CREATE TABLE categories " +
            "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "category_id TEXT NOT NULL, " +
            "category_name TEXT, " +
            "category_weight REAL, " +
            "category_parent TEXT, " +
            "UNIQUE (category_id) ON CONFLICT REPLACE" + ")";
    }

    /**
     * Type and article id are unique together, so a repeated event of the same type for the same
     * article replaces the earlier row, including its date and time spent.
     */
    private static String createEvents() {
        return "CREATE TABLE events " +
            "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "event_type TEXT NOT NULL, " +
            "event_article_id TEXT NOT NULL, " +
            "event_date INTEGER, " +
            "event_time_spent INTEGER, " +
            "processing INTEGER, " +
            "UNIQUE (event_type, event_article_id) ON CONFLICT REPLACE" + ")";
    }

    /**
     * Allows one translation per category and language; a second translation for the same pair
     * replaces the first.
     */
    private static String createTranslations() {
        return "CREATE TABLE translations " +
            "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "names_category_id TEXT NOT NULL, " +
            "names_lang TEXT NOT NULL, " +
            "names_translation TEXT NOT NULL, " +
            "UNIQUE (names_category_id, names_lang) ON CONFLICT REPLACE" + ")";
    }

    private static String createUsers() {
        return "CREATE TABLE users " +
            "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "user_id TEXT NOT NULL, " +
            "user_name TEXT NOT NULL, " +
            "user_token TEXT NOT NULL, " +
            "user_picture TEXT, " +
            "UNIQUE (user_id) ON CONFLICT REPLACE" + ")";
    }
}
