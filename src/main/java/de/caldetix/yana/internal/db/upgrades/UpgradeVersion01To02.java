/*
 * Upgrades DEV_0_1 to DEV_0_2 by adding an INTEGER column, article_timestamp, to articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion01To02 extends UpgradeVersion {

    public UpgradeVersion01To02() {
        super(
           DatabaseVersion.DEV_0_1,
           DatabaseVersion.DEV_0_2,
           () -> alterTableArticlesAddColumnTimestamp()
        );
    }

    /**
     * No default is given, so existing article rows read NULL in this column.
     */
    private static String alterTableArticlesAddColumnTimestamp() {
        return "ALTER TABLE articles ADD COLUMN article_timestamp INTEGER";
    }
}
