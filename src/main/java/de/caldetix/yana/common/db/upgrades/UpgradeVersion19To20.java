package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.20
 * This migration will add the field user_gcm_topic_subscription_edition to the users.
 */
@SuppressWarnings({"ClassNameSameAsAncestorName", "NestedMethodCall"})
public final class UpgradeVersion19To20 extends UpgradeVersion {

    /**
     * Constructor
     */
    public UpgradeVersion19To20() {
        // Single statement on users.
        super(
                DatabaseVersion.DEV_0_19,
                DatabaseVersion.DEV_0_20,
                UpgradeVersion19To20::alterTableUsersAddGcmSubscriptionEdition
        );
    }

    /**
     * Alter table users to add field user_gcm_topic_subscription_edition
     * @return query
     */
    private static String alterTableUsersAddGcmSubscriptionEdition() {
        // Existing users read NULL for user_gcm_topic_subscription_edition. The 0.21 copy step
        // includes this column.
        return "ALTER TABLE users ADD COLUMN user_gcm_topic_subscription_edition TEXT ";
    }
}
