/*
 * Moves the database from DEV_0_31 to DEV_0_32 by adding an attributes column to events.
 */
package de.caldetix.yana.internal.db.upgrades;

import de.caldetix.yana.internal.db.DatabaseVersion;

final class UpgradeVersion31To32 extends UpgradeVersion {
    UpgradeVersion31To32() {
        super(
                DatabaseVersion.DEV_0_31,
                DatabaseVersion.DEV_0_32,
                UpgradeVersion31To32::addAttributesToEvents);
    }

    private static String addAttributesToEvents() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ALTER TABLE events ");
        // With the DEFAULT clause, rows already in events and inserts that omit attributes get
        // this default instead of NULL.
        sb.append("ADD COLUMN attributes TEXT DEFAULT \"{}\"");
        return sb.toString();
    }
}
