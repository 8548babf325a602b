/*
 * Upgrades DEV_0_13 to DEV_0_14 by rebuilding black_lists: it renames the table, creates the new
 * one, copies the rows, then drops the renamed copy.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion13To14 extends UpgradeVersion {

    public UpgradeVersion13To14() {
        // The rename must come before CREATE to free the name, and the drop must follow the copy
        // or the rows are lost.
        super(
            DatabaseVersion.DEV_0_13,
            DatabaseVersion.DEV_0_14,
            () -> renameBlackListingTable(),
            () -> createNewTableForBlacklisting(),
            () -> copyBlacklistingValues(),
            () -> dropOldBlacklistingTable()
        );
    }

    /**
     * bl_blacklist_date is not copied, so each moved row takes the current time from the column
     * default.
     */
    private static String copyBlacklistingValues() {
        return "INSERT INTO black_lists(_id, bl_stream_type, bl_article_id)" +
            " SELECT _id, bl_stream_type, bl_article_id" +
            " FROM black_lists_TEMP";
    }

    /**
     * ON CONFLICT REPLACE on the stream type and article id pair makes a repeated pair replace the
     * older row.
     */
    private static String createNewTableForBlacklisting() {
        return "CREATE TABLE black_lists" +
            " (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "bl_stream_type TEXT NOT NULL, "
            + "bl_article_id TEXT NOT NULL, "
            + "bl_blacklist_date DATETIME DEFAULT (datetime('now'))"
            + " NOT NULL,"
            + "UNIQUE (bl_stream_type, bl_article_id) ON CONFLICT REPLACE" +
            ")";
    }

    private static String dropOldBlacklistingTable() {
        return "DROP TABLE black_lists_TEMP";
    }

    private static String renameBlackListingTable() {
        return "ALTER TABLE black_lists RENAME TO black_lists_TEMP";
    }
}
