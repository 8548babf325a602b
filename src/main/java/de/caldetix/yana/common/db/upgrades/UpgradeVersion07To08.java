package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.8
 * This migration adds the article column show_image
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion07To08 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion07To08() {
        // Single statement on articles.
        super(DatabaseVersion.DEV_0_7, DatabaseVersion.DEV_0_8,
                UpgradeVersion07To08::createNewColumnShowImage
        );
    }

    /**
     * Adds the article ShowImage attribute, defaulting to 1.
     * @return query
     */
    private static String createNewColumnShowImage() {
        // Because of the DEFAULT, SQLite reports 1 for rows that existed before this step, not
        // NULL. The COLUMN keyword is optional in SQLite.
        return "ALTER TABLE articles ADD show_image INTEGER DEFAULT 1;";
    }
}
