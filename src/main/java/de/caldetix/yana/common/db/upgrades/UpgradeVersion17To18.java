package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
  * Upgrade current version to 0.18
  * This migration will create a new table which is holding blacklisted sources.
  */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion17To18 extends UpgradeVersion {

    /**
	 * Constructor
	 */
    public UpgradeVersion17To18() {
        // Single statement that creates a new table.
        super(
                DatabaseVersion.DEV_0_17,
                DatabaseVersion.DEV_0_18,
                UpgradeVersion17To18::createNewTableBlacklistedSources
        );
    }

    /**
	 * Creates a new table which is holding entities of blocked sources
     * UNIQUE clause is to secure that one source can not be stored more than one time.
	 *
	 * @return String
	 */
    private static String createNewTableBlacklistedSources() {
        // Storing the same source_id again deletes the old row and inserts a new one, which gets a
        // new AUTOINCREMENT _id. Both source_id and source are required.
        return "CREATE TABLE blacklisted_sources (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "source_id TEXT NOT NULL, " +
                "source TEXT NOT NULL, " +
                "UNIQUE (source_id) ON CONFLICT REPLACE" +
                ")";
    }
}
