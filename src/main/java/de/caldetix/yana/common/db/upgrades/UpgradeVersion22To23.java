package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
  * Upgrade current version to 0.23
  * This migration will add the source intro to the articles
 */
@SuppressWarnings({"ClassNameSameAsAncestorName"})
final class UpgradeVersion22To23 extends UpgradeVersion {

    // Package-private, so it is built only inside this package.
    UpgradeVersion22To23() {
        // Single statement on articles.
        super(
                DatabaseVersion.DEV_0_22,
                DatabaseVersion.DEV_0_23,
                UpgradeVersion22To23::alterTableArticlesAddSourceIntro
        );
    }

    /**
     * Add source intro to the articles table
     * @return sql statement
     */
    private static String alterTableArticlesAddSourceIntro() {
        // Existing articles read NULL for source_intro. This name has no article_ prefix.
        return "ALTER TABLE articles ADD COLUMN source_intro TEXT ";
    }
}
