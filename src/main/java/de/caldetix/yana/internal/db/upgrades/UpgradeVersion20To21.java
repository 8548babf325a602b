/*
 * Upgrades DEV_0_20 to DEV_0_21 by rebuilding users with user_name nullable: it renames the table
 * to tmp_users, recreates users, refills it from the copy, then drops the copy.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

public class UpgradeVersion20To21 extends UpgradeVersion {

    public UpgradeVersion20To21() {
        // Keep these four in order: the rename frees the users name for CREATE, the INSERT reads
        // tmp_users into the new table, and only then is tmp_users dropped.
        super(
            DatabaseVersion.DEV_0_20,
            DatabaseVersion.DEV_0_21,
            () -> renameUserTableToTemp(),
            () -> createNullableNameUserTable(),
            () -> copyDataFromTempUserToUserTable(),
            () -> removeTempTable()
        );
    }

    /**
     * The column list names the nine columns carried over and leaves out _id, so each copied row
     * gets a fresh id from AUTOINCREMENT; all nine must already exist in tmp_users.
     */
    private static String copyDataFromTempUserToUserTable() {
        return "INSERT INTO users(" +
            "user_id, " +
            "user_name, " +
            "user_token, " +
            "user_picture, " +
            "user_samsung_token, " +
            "user_language, " +
            "user_google_instance_id, " +
            "user_google_instance_id_gcm_token, " +
            "user_gcm_topic_subscription_edition) " +
            "SELECT " +
            "user_id, " +
            "user_name, " +
            "user_token, " +
            "user_picture, " +
            "user_samsung_token, " +
            "user_language, " +
            "user_google_instance_id, " +
            "user_google_instance_id_gcm_token, " +
            "user_gcm_topic_subscription_edition" +
            " FROM " +
            "tmp_users";
    }

    /**
     * UNIQUE on user_id with ON CONFLICT REPLACE means that rows sharing a user_id in the copy
     * collapse to the last one inserted.
     */
    private static String createNullableNameUserTable() {
        return "CREATE TABLE users (" +
            "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
            "user_id TEXT NOT NULL, " +
            "user_name TEXT, " +
            "user_token TEXT NOT NULL, " +
            "user_picture TEXT, " +
            "user_samsung_token TEXT, " +
            "user_language TEXT, " +
            "user_google_instance_id TEXT, " +
            "user_google_instance_id_gcm_token TEXT, " +
            "user_gcm_topic_subscription_edition TEXT, " +
            "UNIQUE (user_id) ON CONFLICT REPLACE" +
            ")";
    }

    private static String removeTempTable() {
        return "DROP TABLE tmp_users";
    }

    private static String renameUserTableToTemp() {
        return "ALTER TABLE users RENAME TO tmp_users";
    }
}
