package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.17
 * This migration will add an article source ID
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion16To17 extends UpgradeVersion {

    /**
     * Constructor
     */
    public UpgradeVersion16To17() {
        // Single statement on articles.
        super(
                DatabaseVersion.DEV_0_16,
                DatabaseVersion.DEV_0_17,
                UpgradeVersion16To17::alterTableArticlesAddColumnSourceId
        );
    }

    /**
     * Alter articles to add source id field.
     * @return query
     */
    private static String alterTableArticlesAddColumnSourceId() {
        // Existing articles read NULL for article_source_id. Source blocking from 0.18 matches on
        // a source id.
        return "ALTER TABLE articles ADD COLUMN article_source_id TEXT ";
    }
}
