/*
 * Defines the step from DEV_0_31 to DEV_0_32, adding an attributes TEXT column to events.
 */
package de.caldetix.yana.common.db.upgrades;

import de.caldetix.yana.common.db.DatabaseVersion;

final class UpgradeVersion31To32 extends UpgradeVersion {

    UpgradeVersion31To32() {
        super(DatabaseVersion.DEV_0_31,
                DatabaseVersion.DEV_0_32,
                UpgradeVersion31To32::addAttributesToEvents);
    }

    private static String addAttributesToEvents() {
        // The DEFAULT gives rows already in events, and later inserts that omit the column, the
        // text {} instead of NULL.
        return "ALTER TABLE events ADD COLUMN attributes TEXT DEFAULT \"{}\"";
    }
}
