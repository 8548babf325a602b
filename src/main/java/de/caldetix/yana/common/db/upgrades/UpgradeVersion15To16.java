package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.16
 * This migration will add the content type and external id to the articles
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion15To16 extends UpgradeVersion {

    /**
     * Constructor
     */
    public UpgradeVersion15To16() {
        // Two independent ALTER statements on articles. Their listed order does not depend on each
        // other.
        super(
                DatabaseVersion.DEV_0_15,
                DatabaseVersion.DEV_0_16,
                UpgradeVersion15To16::alterTableArticlesAddColumnExternalID,
                UpgradeVersion15To16::alterTableArticlesAddColumnContentType
        );
    }

    /**
     * Alter articles to add contentType field.
     * @return query
     */
    private static String alterTableArticlesAddColumnContentType() {
        // Existing articles read NULL for article_content_type until they are refreshed.
        return "ALTER TABLE articles ADD COLUMN article_content_type TEXT ";
    }

    /**
     * Alter articles to add external id field.
     * @return query
     */
    private static String alterTableArticlesAddColumnExternalID() {
        // Existing articles read NULL for article_external_id. This statement is listed before the
        // content type statement.
        return "ALTER TABLE articles ADD COLUMN article_external_id TEXT ";
    }
}
