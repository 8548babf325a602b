package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

/**
 * Upgrade current version to 0.21
 * This migration will remove the constraint that a user name needs to be not null
 */
@SuppressWarnings("ClassNameSameAsAncestorName")
public class UpgradeVersion20To21 extends UpgradeVersion {

    /**
     * constructor
     */
    public UpgradeVersion20To21() {
        // SQLite cannot drop a NOT NULL constraint with ALTER. Instead the table is renamed,
        // recreated, refilled and the old copy dropped, and these four must stay in this order.
        super(
                DatabaseVersion.DEV_0_20,
                DatabaseVersion.DEV_0_21,
                UpgradeVersion20To21::renameUserTableToTemp,
                UpgradeVersion20To21::createNullableNameUserTable,
                UpgradeVersion20To21::copyDataFromTempUserToUserTable,
                UpgradeVersion20To21::removeTempTable
        );
    }

    /**
     * rename the table to keep the original data and store it back into the user table afterwards
     *
     * @return sql statement
     */
    private static String renameUserTableToTemp() {
        // The rename frees the name users for the new table and keeps the rows for the copy.
        return "ALTER TABLE users RENAME TO tmp_users";
    }

    /**
     * create the user table without the not null constraint for the name
     *
     * @return sql statement
     */
    private static String createNullableNameUserTable() {
        // Only user_name loses NOT NULL. Any column left out here must also be left out of the
        // copy, or the insert fails. Columns added after 0.20 are not yet present.
        return "CREATE TABLE users (_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "user_id TEXT NOT NULL, " +
                "user_name TEXT, " +
                "user_token TEXT NOT NULL, " +
                "user_picture TEXT, " +
                "user_samsung_token TEXT, " +
                "user_language TEXT, " +
                "user_google_instance_id TEXT, " +
                "user_google_instance_id_gcm_token TEXT, " +
                "user_gcm_topic_subscription_edition TEXT, " +
                "UNIQUE (user_id) ON CONFLICT REPLACE)";
    }

    /**
     * copy the data from the temporary table back into the user table
     *
     * @return sql statement
     */
    private static String copyDataFromTempUserToUserTable() {
        // _id is not listed, so copied rows receive fresh AUTOINCREMENT ids. A user_id that
        // appears twice keeps only the last copied row because of the UNIQUE REPLACE rule.
        return "INSERT INTO users(user_id, " +
                "user_name, " +
                "user_token, " +
                "user_picture, " +
                "user_samsung_token, " +
                "user_language, " +
                "user_google_instance_id, " +
                "user_google_instance_id_gcm_token, " +
                "user_gcm_topic_subscription_edition) " +
                "SELECT user_id, " +
                "user_name, " +
                "user_token, " +
                "user_picture, " +
                "user_samsung_token, " +
                "user_language, " +
                "user_google_instance_id, " +
                "user_google_instance_id_gcm_token, " +
                "user_gcm_topic_subscription_edition " +
                "FROM tmp_users";
    }

    /**
     * remove temporary table
     *
     * @return sql statement
     */
    private static String removeTempTable() {
        // Must run after the copy, otherwise all user rows are lost.
        return "DROP TABLE tmp_users";
    }
}
