/*
 * Upgrades DEV_0_2 to DEV_0_3 by adding a TEXT column, article_category, to articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion02To03 extends UpgradeVersion {

    public UpgradeVersion02To03() {
        super(
            DatabaseVersion.DEV_0_2,
            DatabaseVersion.DEV_0_3,
            () -> alterTableArticlesAddColumnCategory()
        );
    }

    /**
     * Without a default, rows already in articles get NULL for the new column.
     */
    private static String alterTableArticlesAddColumnCategory() {
        return "ALTER TABLE articles ADD COLUMN article_category TEXT ";
    }
}
