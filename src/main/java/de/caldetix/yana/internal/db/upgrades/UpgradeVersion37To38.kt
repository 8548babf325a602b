/*
 * Moves the schema from DEV_0_37 to DEV_0_38 by adding a nullable preview_image column to
 * articles.
 */
package de.caldetix.yana.internal.db.upgrades

import de.caldetix.yana.internal.db.DatabaseVersion

import rx.functions.Func0

class UpgradeVersion37To38 : UpgradeVersion(
    DatabaseVersion.DEV_0_37,
    DatabaseVersion.DEV_0_38,
    Func0 {
        "ALTER TABLE articles ADD COLUMN preview_image TEXT"
    }
)
