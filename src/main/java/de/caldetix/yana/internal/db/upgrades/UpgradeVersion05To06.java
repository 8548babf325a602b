/*
 * Upgrades DEV_0_5 to DEV_0_6 by adding a nullable TEXT column, author_name, to articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion05To06 extends UpgradeVersion {

    public UpgradeVersion05To06() {
        super(
            DatabaseVersion.DEV_0_5,
            DatabaseVersion.DEV_0_6,
            () -> alterTableArticlesAddColumnAuthor()
        );
    }

    /**
     * The column name has no article_ prefix, unlike article_timestamp and article_category.
     */
    private static String alterTableArticlesAddColumnAuthor() {
        return "ALTER TABLE articles ADD COLUMN author_name TEXT ";
    }
}
