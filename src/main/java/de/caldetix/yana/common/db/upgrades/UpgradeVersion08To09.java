package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.9
 * This migration adds the short title of an article entity
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion08To09 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion08To09() {
        // Single statement on articles.
        super(
                DatabaseVersion.DEV_0_8,
                DatabaseVersion.DEV_0_9,
                UpgradeVersion08To09::createNewColumnShortTitle
        );
    }

    /**
     * Adds the short title of an article entity
     * @return query
     */
    private static String createNewColumnShortTitle() {
        // Without a default, existing articles read NULL for short_title. The column name has no
        // article_ prefix.
        return "ALTER TABLE articles ADD short_title TEXT";
    }
}
