/*
 * Upgrades DEV_0_15 to DEV_0_16 by adding two nullable TEXT columns, article_external_id and
 * article_content_type, to articles.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion15To16 extends UpgradeVersion {

    public UpgradeVersion15To16() {
        // The two ALTER statements touch separate columns, so their order does not affect the
        // result; both leave existing rows NULL.
        super(
            DatabaseVersion.DEV_0_15,
            DatabaseVersion.DEV_0_16,
            () -> alterTableArticlesAddColumnExternalID(),
            () -> alterTableArticlesAddColumnContentType()
        );
    }

    private static String alterTableArticlesAddColumnContentType() {
        return "ALTER TABLE articles ADD COLUMN article_content_type TEXT ";
    }

    private static String alterTableArticlesAddColumnExternalID() {
        return "ALTER TABLE articles ADD COLUMN article_external_id TEXT ";
    }
}
