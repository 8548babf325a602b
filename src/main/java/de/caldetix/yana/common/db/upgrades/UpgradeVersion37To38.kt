/*
 * Adds the nullable text column preview_image to articles, moving version 37 to 38.
 */
package de.caldetix.yana.common.db.upgrades

import de.caldetix.yana.common.db.DatabaseVersion

class UpgradeVersion37To38 : UpgradeVersion(DatabaseVersion.DEV_0_37, DatabaseVersion.DEV_0_38, {"ALTER TABLE articles ADD COLUMN preview_image TEXT"})
