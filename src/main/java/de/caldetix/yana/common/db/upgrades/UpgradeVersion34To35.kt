/*
 * Adds the nullable text column article_subcategories to articles, moving version 34 to 35.
 */
package de.caldetix.yana.common.db.upgrades

import de.caldetix.yana.common.db.DatabaseVersion

class UpgradeVersion34To35 : UpgradeVersion(DatabaseVersion.DEV_0_34, DatabaseVersion.DEV_0_35, {"ALTER TABLE articles ADD COLUMN article_subcategories TEXT"})
