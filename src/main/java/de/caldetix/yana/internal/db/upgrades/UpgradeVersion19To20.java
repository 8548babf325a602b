/*
 * Upgrades DEV_0_19 to DEV_0_20 by adding a nullable TEXT column,
 * user_gcm_topic_subscription_edition, to users.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public final class UpgradeVersion19To20 extends UpgradeVersion {

    public UpgradeVersion19To20() {
        super(
            DatabaseVersion.DEV_0_19,
            DatabaseVersion.DEV_0_20,
            () -> alterTableUsersAddGcmSubscriptionEdition()
        );
    }

    /**
     * Existing users rows hold NULL here until a value is written.
     */
    private static String alterTableUsersAddGcmSubscriptionEdition() {
        return "ALTER TABLE users ADD COLUMN user_gcm_topic_subscription_edition TEXT ";
    }
}
