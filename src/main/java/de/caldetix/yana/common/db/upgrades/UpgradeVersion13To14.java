package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.14
 * Migrate the blacklisting table to a new table structure named black_lists
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion13To14 extends UpgradeVersion {

    /**
     * Constructor
     */
    public UpgradeVersion13To14() {
        // The order matters. The rename frees the name black_lists for the new table, and the copy
        // needs both tables, so it runs before the drop.
        super(
                DatabaseVersion.DEV_0_13,
                DatabaseVersion.DEV_0_14,
                UpgradeVersion13To14::renameBlackListingTable,
                UpgradeVersion13To14::createNewTableForBlacklisting,
                UpgradeVersion13To14::copyBlacklistingValues,
                UpgradeVersion13To14::dropOldBlacklistingTable
        );
    }

    /**
     * Copies the blacklisting values into the new table.
     * @return String
     */
    private static String copyBlacklistingValues() {
        // The _id values are copied, so rows keep their ids. bl_blacklist_date is not listed, so
        // copied rows get the time of the upgrade. Old rows with the same stream type and article
        // id collapse into one row because of the UNIQUE REPLACE rule.
        return "INSERT INTO black_lists(_id, bl_stream_type, bl_article_id) SELECT _id, bl_stream_type, bl_article_id FROM black_lists_TEMP";
    }

    /**
     * Creates the new table for blacklisting.
     * @return String
     */
    private static String createNewTableForBlacklisting() {
        // A second insert for the same stream type and article id replaces the earlier row instead
        // of failing.
        return "CREATE TABLE black_lists (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "bl_stream_type TEXT NOT NULL, " +
                "bl_article_id TEXT NOT NULL, " +
                "bl_blacklist_date DATETIME DEFAULT (datetime('now')) NOT NULL," +
                "UNIQUE (bl_stream_type, bl_article_id) ON CONFLICT REPLACE" +
                ")";
    }

    /**
     * Drops the old blacklisting table.
     * @return String
     */
    private static String dropOldBlacklistingTable() {
        // Runs only after the copy. Dropping first would lose every blacklist entry.
        return "DROP TABLE black_lists_TEMP";
    }

    /**
     * Renames the blacklisting table.
     * @return String
     */
    private static String renameBlackListingTable() {
        return "ALTER TABLE black_lists RENAME TO black_lists_TEMP";
    }
}
