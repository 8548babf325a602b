package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.4
 */
@SuppressWarnings("ClassNameSameAsAncestorName")
public final class UpgradeVersion03To04 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion03To04() {
        // Two independent statements, one on articles and one on events. Neither depends on the
        // other having run first.
        super(DatabaseVersion.DEV_0_3, DatabaseVersion.DEV_0_4,
            UpgradeVersion03To04::alterTableArticlesAddColumnMetadata,
            UpgradeVersion03To04::alterTableEventsAddColumnMetadata
        );
    }

    /**
     * Alter articles to add metadata.
     * @return query
     */
    private static String alterTableArticlesAddColumnMetadata() {
        // The new column is nullable, so existing articles read NULL for article_metadata.
        return "ALTER TABLE articles ADD COLUMN article_metadata TEXT ";
    }

    /**
     * Alter events to add metadata.
     * @return query
     */
    private static String alterTableEventsAddColumnMetadata() {
        // Existing events read NULL for event_metadata until they are written again.
        return "ALTER TABLE events ADD COLUMN event_metadata TEXT ";
    }
}
