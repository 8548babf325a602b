package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.3
 */
@SuppressWarnings("ClassNameSameAsAncestorName")
public final class UpgradeVersion02To03 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion02To03() {
        // Single statement on articles.
        super(DatabaseVersion.DEV_0_2, DatabaseVersion.DEV_0_3,
            UpgradeVersion02To03::alterTableArticlesAddColumnCategory
        );
    }

    /**
     * Alter table articles to add category.
     * @return query
     */
    private static String alterTableArticlesAddColumnCategory() {
        // Rows that already exist get NULL for article_category. The trailing space inside the SQL
        // has no effect.
        return "ALTER TABLE articles ADD COLUMN article_category TEXT ";
    }
}
